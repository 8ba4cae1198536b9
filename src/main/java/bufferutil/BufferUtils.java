/*
 * Helpers over okio Buffer. readLine takes a line out at a known line-feed index. selectPrefix
 * matches the buffer's leading bytes against the trie of an okio Options, reading bytes without
 * consuming them.
 */
package bufferutil;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class BufferUtils {
    /**
     * The sixteen ASCII bytes '0'–'9' and 'a'–'f'. The index of each byte equals its digit value,
     * so index 10 holds 'a'.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGIT_BYTES = bytes;
    }

    /**
     * newline is the index of the line feed. The line is the newline bytes before it, and the line
     * feed is consumed. For "ab\r\n" with newline = 3, byte 2 is 13, so "ab" is returned and 2
     * bytes are skipped. With newline = 0 the check never reads index -1.
     */
    public static final String readLine(Buffer sourceBuffer, long newline) throws EOFException {
        if (newline <= 0 || sourceBuffer.getByte(newline - 1) != 13) {
            String line = sourceBuffer.readString(newline, Charsets.UTF_8);
            sourceBuffer.skip(1L);
            return line;
        }
        // Drop the carriage return in front of the line feed as well.
        String line = sourceBuffer.readString(newline - 1, Charsets.UTF_8);
        sourceBuffer.skip(2L);
        return line;
    }

    /**
     * Returns the index of the option whose full byte string matched. On a mismatch it returns the
     * last prefix index passed, or -1 if none was passed. If the bytes end before a decision, it
     * returns -2 when selectTruncated is set, and otherwise that prefix index.
     */
    public static final int selectPrefix(Buffer sourceBuffer, Options selectOptions, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(selectOptions, "options");
        Segment head = sourceBuffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            // Each trie node starts with a scan-or-select count followed by a prefix index, where
            // -1 means none. A negative count n is followed by -n bytes and then one next step. A
            // non-negative count n is followed by n candidate bytes and then n next steps.
            int[] trie = selectOptions.getTrie$okio();
            Segment segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate: while (true) {
                int prefixPos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[prefixPos];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means every byte was consumed on an earlier step. The loop ends
                // after that node's prefix index has been recorded.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // A run of bytes that must all match in order.
                    int scanLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanLimit;
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // The segment list is circular, so coming back to head means the
                            // buffer has ended. A partial scan is treated as truncated. A finished
                            // scan sets segment to null so that the next node stops the walk.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // A choice between several bytes, each with its own next step.
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // Example: with count 2 at triePos 2, the candidates are trie[2] and trie[3].
                    // A match at trie[3] takes its next step from trie[5].
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative next step is the matched option's index. A negative one is the
                // trie position of the next node, negated.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer has no head segment.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
