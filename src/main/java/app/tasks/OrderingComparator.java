/*
 * Orders values in one of five ways picked by kind: byte arrays by length then content, spans by
 * start date, weighted scores, files by modification time, and by default ranked items by their
 * flags and rank.
 */
package app.tasks;

import app.ranking.RankedItem;

import io.sentry.ISpan;

import java.io.File;
import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                // A shorter array sorts first whatever its content; for example, {1,2} comes
                // before {1,2,3}. Equal lengths compare byte by byte as signed values, so a byte
                // of -128 sorts before 1.
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte leftByte = left[i];
                    byte rightByte = right[i];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            }
            case 1: {
                ISpan left = (ISpan) a;
                ISpan right = (ISpan) b;
                if (left == right) {
                    return 0;
                }
                // The start dates decide first; ties fall back to comparing getSpanContext().e.a().
                int order = left.getStartDate().compareTo(right.getStartDate());
                return order != 0 ? order : left.getSpanContext().e.a().compareTo(right.getSpanContext().e.a());
            }
            case 2: {
                io.sentry.android.core.anr.a_2 left = (io.sentry.android.core.anr.a_2) a;
                io.sentry.android.core.anr.a_2 right = (io.sentry.android.core.anr.a_2) b;
                // Each side's key is f × (b + 1) × a, compared with Float.compare so NaN has a
                // fixed place; for example, f = 2, b = 1 and a = 3 give 12.
                return Float.compare(left.f * (left.b + 1.0f) * left.a, right.f * (right.b + 1.0f) * right.a);
            }
            case 3: {
                // Older files sort first.
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            }
            default: {
                RankedItem left = (RankedItem) a;
                RankedItem right = (RankedItem) b;
                boolean leftPrimary = left.primary;
                // If both items are primary, or both are secondary, higher rank sorts first: left
                // rank 2 against right rank 5 gives signum(3) = 1. Otherwise a primary left comes
                // first, then a secondary left against a non-primary right; two items with neither
                // flag tie, and every other case puts left after right.
                if (!leftPrimary || !right.primary) {
                    boolean leftSecondary = left.secondary;
                    if (!leftSecondary || !right.secondary) {
                        return leftPrimary ? -1 : (!right.primary && leftSecondary) ? -1 : (!right.primary && !right.secondary) ? 0 : 1;
                    }
                }
                return Integer.signum(right.rank - left.rank);
            }
        }
    }
}
