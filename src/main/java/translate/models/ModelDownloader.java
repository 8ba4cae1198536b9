/*
 * Downloads and checks each language pair's model files against pinned names, sizes and SHA-256
 * hashes, keeping them under directory/pair. The pins map is keyed by pair. downloadPair fetches
 * every pinned file through downloadFile into a ".part" file and renames the set only when all
 * pass. isComplete judges presence and size of the final files, and pairFiles hands them out only
 * when isComplete holds. downloadPair returns Unit on success or a Kotlin failure value.
 */
package translate.models;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ModelDownloader {
   public final File directory;
   public final LinkedHashMap pins;

   public ModelDownloader(File directory, LinkedHashMap pins) {
      super();
      this.directory = directory;
      this.pins = pins;
   }

   /**
    * Returns null for an unknown or incomplete pair; otherwise returns a map with the pin map's
    * keys and order, each pointing at directory/pair/name. Hashes are not rechecked here.
    */
   public final LinkedHashMap pairFiles(String pair) {
      PairPins pairPins = (PairPins)this.pins.get(pair);
      if (pairPins == null) {
         return null;
      } else if (!this.isComplete(pair)) {
         return null;
      } else {
         File pairDirectory = new File(this.directory, pair);
         LinkedHashMap files = pairPins.files;
         // mapCapacity sizes the map so that files.size() entries fit without rehashing.
         LinkedHashMap result = new LinkedHashMap(MapsKt.mapCapacity(files.size()));

         for (Map.Entry entry : (Set<Map.Entry>)files.entrySet()) {
            Object key = entry.getKey();
            result.put(key, new File(pairDirectory, ((ModelFilePin)entry.getValue()).name));
         }

         return result;
      }
   }

   /**
    * Every file is first written to "<name>.part". Any exception stops the loop, deletes all part
    * files created so far and returns ResultKt.createFailure. Final names are touched only after every
    * file of the pair has passed.
    */
   public final Object downloadPair(String pair) {
      PairPins pairPins = (PairPins)this.pins.get(pair);
      if (pairPins == null) {
         return ResultKt.createFailure(new IllegalArgumentException("no pinned hashes for pair '" + pair + "'"));
      }

      File pairDirectory = new File(this.directory, pair);
      // The result is ignored; if the directory cannot be made, the FileOutputStream in
      // downloadFile throws and the catch below reports it.
      pairDirectory.mkdirs();
      ArrayList partFiles = new ArrayList();
      ArrayList moves = new ArrayList();

      try {
         for (ModelFilePin pin : (Collection<ModelFilePin>)pairPins.files.values()) {
            File partFile = new File(pairDirectory, pin.name + ".part");
            // The path is recorded before downloading, so a partly written file from a failing
            // downloadFile is still deleted in the catch.
            partFiles.add(partFile);
            this.downloadFile(pair, pin, partFile);
            File targetFile = new File(pairDirectory, pin.name);
            moves.add(new Pair(partFile, targetFile));
         }

         // files are moved into place only after every file of the pair was downloaded and verified
         for (Pair move : (ArrayList<Pair>)moves) {
            File source = (File)move.getFirst();
            File target = (File)move.getSecond();
            // Source and target share a directory, so ATOMIC_MOVE applies, and REPLACE_EXISTING
            // overwrites a file left by an earlier download.
            Files.move(source.toPath(), target.toPath(), new CopyOption[]{StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE});
         }

         return Unit.INSTANCE;
      } catch (Exception e) {
         // delete returns false for files never created or already moved; that result is ignored.
         for (File partFile : (ArrayList<File>)partFiles) {
            partFile.delete();
         }

         return ResultKt.createFailure(e);
      }
   }

   /**
    * Throws on a non-success HTTP status, a null body, a byte-count mismatch or a hash mismatch;
    * the last two delete the file before throwing.
    */
   public final void downloadFile(String pair, ModelFilePin pin, File file) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      String name = pin.name;
      String sha256 = pin.sha256;
      long size = pin.size;
      // The base URL can be replaced through a system property; pair and name are appended as raw
      // path segments.
      String url = System.getProperty("metagerapp.models.baseUrl", "https://gitlab.models.example/api/v4/projects/team%2Ftranslator-app/jobs/artifacts/development/raw/tools/translate/mirror-output") + "/"
            + pair + "/" + name + "?job=translate:mirror-models&search_recent_successful_pipelines=true";
      // shared client, created on first use, with all timeouts disabled
      OkHttpClient client = OkHttpClientProvider.getOkHttpClient();
      long total = 0L;

      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(url);
      Request request = requestBuilder.build();
      // execute blocks the calling thread until headers arrive, so this belongs on a worker thread
      // such as the Runnables that dispatch module tasks.
      Response response = client.newCall(request).execute();
      if (!response.isSuccessful()) {
         response.close();
         throw new IOException("fetching " + url + " failed (" + response.code() + ")");
      }

      ResponseBody body = response.body();
      if (body == null) {
         response.close();
         throw new IOException("empty body for ".concat(url));
      }

      // Resources close in reverse order; closing the body's stream releases the connection even
      // when a read or write fails.
      try (InputStream input = body.byteStream();
           DigestInputStream digestStream = new DigestInputStream(input, digest);
           FileOutputStream output = new FileOutputStream(file)) {
         byte[] buffer = new byte[65536];
         while (true) {
            // Reading through the DigestInputStream feeds the digest exactly the bytes written, so
            // the hash covers the file as stored.
            int read = digestStream.read(buffer);
            if (read < 0) {
               break;
            }

            output.write(buffer, 0, read);
            total += read;
         }
      }

      // The size is checked before the hash. For example, a pin of 1000 bytes against a 999-byte
      // response deletes the file and throws.
      if (total != size) {
         file.delete();
         throw new IOException("size mismatch for " + name + ": got " + total + " bytes, expected " + size);
      }

      byte[] hash = digest.digest();
      // lowercase hex encoding of the digest
      StringBuilder hexBuilder = new StringBuilder();
      for (byte value : hash) {
         // For a byte argument, %02x prints the unsigned value, so -1 becomes "ff"; 32 digest
         // bytes give 64 characters.
         hexBuilder.append(String.format("%02x", value));
      }

      String hex = hexBuilder.toString();
      // The comparison is case-sensitive, so a pinned hash written in uppercase never matches.
      if (!Intrinsics.areEqual(hex, sha256)) {
         file.delete();
         throw new IOException("sha256 mismatch for " + name + ": got " + hex + ", expected " + sha256);
      }
   }

   /**
    * Returns false for an unknown pair and true for a pair with no files. Otherwise every pinned
    * file must exist as a regular file of exactly its pinned size; hashes are not recomputed.
    */
   public final boolean isComplete(String pair) {
      PairPins pairPins = (PairPins)this.pins.get(pair);
      if (pairPins == null) {
         return false;
      } else {
         Collection files = pairPins.files.values();
         if (files != null && files.isEmpty()) {
            return true;
         } else {
            for (ModelFilePin pin : (Collection<ModelFilePin>)files) {
               File file = new File(new File(this.directory, pair), pin.name);
               // Only final names are checked, so leftover ".part" files never count toward
               // completeness.
               if (!file.isFile() || file.length() != pin.size) {
                  return false;
               }
            }

            return true;
         }
      }
   }
}
