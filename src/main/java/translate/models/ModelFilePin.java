/*
 * Holds one pinned model file's name, expected hex SHA-256 and byte size. Equality, hash and
 * string form all cover these three fields, so two pins match only when every field does.
 */
package translate.models;

import kotlin.jvm.internal.Intrinsics;

public final class ModelFilePin {
   public final String name;
   public final String sha256;
   public final long size;

   public ModelFilePin(String name, String sha256, long size) {
      super();
      this.name = name;
      this.sha256 = sha256;
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModelFilePin)) {
         return false;
      } else {
         ModelFilePin pin = (ModelFilePin)other;
         // Intrinsics.areEqual also treats two null names as equal.
         if (!Intrinsics.areEqual(this.name, pin.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sha256, pin.sha256)) {
            return false;
         } else {
            return this.size == pin.size;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on name and sha256 directly, so both must be non-null.
      int nameHash = this.name.hashCode();
      int sha256Hash = this.sha256.hashCode();
      // Example: nameHash 1, sha256Hash 2 and size 3 give (1*31+2)*31+3 = 1026.
      return (nameHash * 31 + sha256Hash) * 31 + Long.hashCode(this.size);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ModelFilePin(name=");
      builder.append(this.name);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(')');
      return builder.toString();
   }
}
