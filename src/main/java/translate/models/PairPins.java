/*
 * Holds everything pinned for one language pair: its key, source and target, architecture, version
 * and the file pins. ModelDownloader looks a record up by pair and iterates its files map to
 * download, rename and check each file. Equality, hash and string form cover all six fields.
 */
package translate.models;

import java.util.LinkedHashMap;

public final class PairPins {
   public final String architecture;
   /**
    * Maps keys that pairFiles reuses to ModelFilePin values; insertion order sets the download and
    * rename order.
    */
   public final LinkedHashMap files;
   public final String from;
   public final String pair;
   public final String to;
   public final String version;

   public PairPins(String pair, String from, String to, String architecture, String version, LinkedHashMap files) {
      super();
      this.pair = pair;
      this.from = from;
      this.to = to;
      this.architecture = architecture;
      this.version = version;
      this.files = files;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairPins)) {
         return false;
      } else {
         PairPins pins = (PairPins)other;
         boolean equal;
         // Each field's equals is called on this object's value, so all String fields here must be
         // non-null.
         if (!this.pair.equals(pins.pair)) {
            equal = false;
         } else if (!this.from.equals(pins.from)) {
            equal = false;
         } else if (!this.to.equals(pins.to)) {
            equal = false;
         } else if (!this.architecture.equals(pins.architecture)) {
            equal = false;
         } else if (!this.version.equals(pins.version)) {
            equal = false;
         } else {
            // Map equality ignores insertion order, so the same pins in a different order still
            // compare equal.
            equal = this.files.equals(pins.files);
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Map hashCode sums entry hashes and so also ignores order, which keeps it consistent with
      // equals. Every field must be non-null here.
      return ((((this.pair.hashCode() * 31 + this.from.hashCode()) * 31 + this.to.hashCode()) * 31 + this.architecture.hashCode()) * 31 + this.version.hashCode()) * 31 + this.files.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PairPins(pair=");
      builder.append(this.pair);
      builder.append(", from=");
      builder.append(this.from);
      builder.append(", to=");
      builder.append(this.to);
      builder.append(", architecture=");
      builder.append(this.architecture);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", files=");
      builder.append(this.files);
      builder.append(')');
      return builder.toString();
   }
}
