// Build helper, launched by the exec-maven-plugin as a single-file Java program (see pom.xml).
// Maven resolves the AAR closure but never puts an .aar on a class path, and there is no AGP here, so this:
//  1. extracts each AAR's classes.jar and libs/*.jar into the main (or, for test-only AARs, the test) class dir;
//  2. rewrites what Debian's aapt rejects in the library res dirs (aapt2 shorthand and newer framework names);
//  3. links app and library resources with aapt into the resources apk that Robolectric loads;
//  4. writes R classes with final ids from aapt's R.txt: the app package gets every symbol, each library
//     package only its own.
// Arguments are key=value (see pom.xml). A fingerprint of inputs skips the work when nothing changed.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static and filled in order by main: arg before any path lookup, and framework from
 * the aapt dump before rewriteRes. The rewrites counter counts every logged change across all
 * libraries.
 */
public class AarPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * In values files, fix drops any element with one of these tags whole, with its children.
     */
    static final Set<String> AAPT2_ONLY = Set.of("macro", "overlayable", "staging-public-group", "public", "public-group");
    static final Pattern REF = Pattern.compile("[@?]\\+?android:(?:(\\w+)/)?([\\w.]+)");
    static final Map<String, String> arg = new HashMap<>();
    /**
     * Dots in names are stored as underscores, so style Theme.Material is kept as
     * "style/Theme_Material", the form known() looks up.
     */
    static final Set<String> framework = new HashSet<>(); // "type/name" defined by framework-res.apk
    static boolean verbose;
    /**
     * Besides the summary count, rewriteRes compares this counter before and after fix to decide
     * whether a file must be written back.
     */
    static int rewrites;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Each argument is split at its first '=', so a value may itself contain '='. A later
        // duplicate key replaces an earlier one.
        for (String a : args) arg.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        // A missing verbose argument gives parseBoolean(null), which is false.
        verbose = Boolean.parseBoolean(arg.get("verbose"));
        Path classes = path("classes"), testClasses = path("testClasses"), work = path("work"), gen = path("gen"), apk = path("apk");
        Path res = path("res"), assets = path("assets"), manifest = path("manifest");
        List<Path> mainAars = aars(path("main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name is also among the main AARs is left out, so its classes are
        // not unpacked twice.
        List<Path> testAars = aars(path("test")).stream().filter(p -> !mainNames.contains(p.getFileName().toString())).toList();

        String stamp = fingerprint(Stream.of(mainAars, testAars, List.of(manifest, res, assets)).flatMap(List::stream).toList());
        Path stampMain = classes.resolve("META-INF/aar-prep.stamp"), stampTest = testClasses.resolve("META-INF/aar-prep.stamp");
        // The work is skipped only when the apk and gen dir exist and both stamps match. The
        // stamps are written last, so a run that failed part way runs again.
        if (Files.exists(apk) && Files.isDirectory(gen) && stamp.equals(read(stampMain)) && stamp.equals(read(stampTest))) {
            System.out.println("AarPrep: up to date"); return;
        }
        // Start clean: the class dirs are refilled by this step and the compile that follows.
        for (Path p : List.of(work, gen, classes, testClasses)) deleteTree(p);

        // A TreeMap keeps the library -S dirs in AAR-name order from run to run.
        Map<String, Path> libRes = new TreeMap<>();          // aar name -> extracted res dir
        // AARs that declare the same package add to one set.
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // library package -> "type name" from its R.txt
        for (Path aar : mainAars) extract(aar, classes, work, libRes, libSymbols);
        // Null maps make extract unpack classes only for test AARs.
        for (Path aar : testAars) extract(aar, testClasses, work, null, null);

        // Each captured line such as "spec resource 0x... android:style/Theme.Material:" adds
        // "style/Theme_Material".
        for (String line : run(List.of("aapt", "dump", "resources", arg.get("framework")), true)) {
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([^:]+):").matcher(line);
            if (m.find()) framework.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        }
        // This needs the framework set filled above, or every android: reference would count as
        // unknown.
        for (Map.Entry<String, Path> e : libRes.entrySet()) rewriteRes(e.getKey(), e.getValue());

        Path out = Files.createDirectories(work.resolve("aapt-out"));
        Files.createDirectories(apk.getParent());
        // With --auto-add-overlay, a later -S dir may add resources that the earlier ones lack.
        // The app's res dir is passed before the library dirs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "-M", manifest.toString(),
                "-I", arg.get("framework")));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path p : libRes.values()) cmd.addAll(List.of("-S", p.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // -J writes R.java and --output-text-symbols writes R.txt, both into aapt-out, and R.txt
        // is read just below.
        cmd.addAll(List.of("-J", out.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
        run(cmd, false);

        // R classes from the linked table.
        Map<String, String> table = symbols(out.resolve("R.txt"));
        // The app's R gets every linked symbol with its final id.
        writeR(gen, arg.get("package"), table.values());
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            List<String> lines = new ArrayList<>();
            // A library keeps only the symbols from its own R.txt that survived linking, with the
            // linked ids. Those lost to a dropped element or not linked are counted as missing.
            for (String key : e.getValue()) {
                if (table.containsKey(key)) lines.add(table.get(key));
                else { missing++; if (verbose) System.out.println("  not linked: " + e.getKey() + " " + key); }
            }
            // A library sharing the app's package is skipped, since the app's R written above
            // already holds every symbol.
            if (!e.getKey().equals(arg.get("package"))) writeR(gen, e.getKey(), lines);
        }
        for (Path p : List.of(stampMain, stampTest)) Files.writeString(Files.createDirectories(p.getParent()).resolve(p.getFileName()), stamp);
        System.out.printf("AarPrep: %d main + %d test AARs, %d library res dirs, %d rewrites, %d R packages, %d symbols not linked, %.1f s%n", mainAars.size(),
                testAars.size(), libRes.size(), rewrites, libSymbols.size() + 1, missing, (System.currentTimeMillis() - t0) / 1000.0);
    }

    /**
     * An absent key fails here with its name in the message.
     */
    static Path path(String key) { return Paths.get(Objects.requireNonNull(arg.get(key), "missing argument " + key)); }

    static List<Path> aars(Path dir) throws IOException {
        // A dir that does not exist yields an empty list. Sorting fixes the extract order, and
        // with it which AAR's copy of a duplicate class entry wins.
        try (Stream<Path> s = Files.isDirectory(dir) ? Files.list(dir) : Stream.of()) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    }

    /**
     * A null here never equals the stamp, so a missing stamp file forces a rebuild.
     */
    static String read(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : null; }

    /** Names, sizes and times of every input file, plus this program's own source and arguments. */
    static String fingerprint(List<Path> inputs) throws IOException {
        // In single-file launch, the first argument is this source file. When arguments are
        // unavailable, "?" stands there and is skipped below if no such path exists.
        String[] self = ProcessHandle.current().info().arguments().orElse(new String[] {"?"}); // [AarPrep.java, key=value...]
        StringBuilder sb = new StringBuilder(String.join(" ", self));
        List<Path> all = new ArrayList<>(inputs);
        // The tool's own source is included, so editing it triggers a rerun.
        all.add(Paths.get(self[0]));
        for (Path root : all) {
            if (!Files.exists(root)) continue;
            // Files are sorted so that the same inputs always give the same string.
            try (Stream<Path> s = Files.walk(root)) { for (Path p : s.filter(Files::isRegularFile).sorted().toList())
                sb.append('\n').append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis()); }
        }
        return sb.toString();
    }

    static void extract(Path aar, Path classDir, Path work, Map<String, Path> libRes, Map<String, Set<String>> libSymbols) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) { unjar(jar, classDir); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    copy(zip.getInputStream(e), dir.resolve(n));
                } else if (n.startsWith("assets/")) {
                    System.out.println("AarPrep: WARNING: library assets are not packaged: " + name + "/" + n);
                }
            }
        }
        Path rTxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
        // An empty R.txt counts as having no symbols.
        boolean symbols = Files.exists(rTxt) && Files.size(rTxt) > 0;
        if (libRes == null && symbols) System.out.println("AarPrep: WARNING: test-only AAR resources not linked: " + name);
        if (libRes == null) return;
        if (Files.isDirectory(dir.resolve("res"))) libRes.put(name, dir.resolve("res"));
        // The package is read from the manifest text. Without a manifest the match fails, and the
        // AAR contributes no symbols.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.exists(man) ? Files.readString(man) : "");
        if (symbols && m.find()) libSymbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(symbols(rTxt).keySet());
    }

    /** R.txt lines ("int attr name 0x7f010000", "int[] styleable Name { ... }") keyed by "type name". */
    static Map<String, String> symbols(Path rTxt) throws IOException {
        Map<String, String> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 keeps a styleable's whole "{ 0x.., 0x.. }" in f[3]. "int attr name
            // 0x7f010000" is keyed "attr name". Lines with fewer fields are skipped.
            String[] f = line.split(" ", 4);
            // A repeated key keeps its first position but takes the later line.
            if (f.length == 4) table.put(f[1] + " " + f[2], line);
        }
        return table;
    }

    static void unjar(ZipInputStream jar, Path classDir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info, the jar manifest and signature files are not copied into the shared
            // class dir.
            if (e.isDirectory() || n.equals("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            // An entry that would resolve outside classDir, such as one with "../", stops the run.
            if (!classDir.resolve(n).normalize().startsWith(classDir)) throw new IOException("bad entry " + n);
            // Files.copy reads to the end of the current entry only, because ZipInputStream
            // signals end at each entry boundary.
            copy(jar, classDir.resolve(n));
        }
    }

    static void copy(InputStream in, Path target) throws IOException {
        Files.copy(in, Files.createDirectories(target.getParent()).resolve(target.getFileName()), StandardCopyOption.REPLACE_EXISTING);
    }

    // Resource rewrite: what Debian's aapt (framework API 29) rejects.
    static void rewriteRes(String aar, Path res) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).sorted().toList(); }
        var factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (Path f : files) {
            // Files under raw dirs are skipped, so they are never parsed or rewritten.
            if (f.getParent().getFileName().toString().startsWith("raw")) continue;
            Document doc = factory.newDocumentBuilder().parse(f.toFile());
            String where = aar + "/" + res.relativize(f);
            int before = rewrites;
            // Any dir starting with "values", such as values-v21, is treated as a values dir.
            fix(doc.getDocumentElement(), f.getParent().getFileName().toString().startsWith("values"), where);
            if (rewrites > before) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f.toFile()));
        }
    }

    static void fix(Element e, boolean values, String where) {
        String tag = e.getTagName(), name = e.getAttribute("name");
        // Its children are not visited, since they go with it.
        if (values && AAPT2_ONLY.contains(tag)) { drop(e, where, "aapt2-only <" + tag + ">"); return; }
        if (values && tag.equals("id")) { // aapt2 shorthand <id name="x"/>
            // The node returned by renameNode is used from here on, because it may not be the same
            // object as e.
            Element item = (Element) e.getOwnerDocument().renameNode(e, null, "item");
            item.setAttribute("type", "id");
            log(where, "<id name=\"" + name + "\"/> -> <item type=\"id\">");
            e = item;
        }
        // In values, a name such as "android:lStar" that the framework lacks is either remapped or
        // dropped. Either way the element's attributes and children are not examined.
        if (values && name.startsWith("android:") && !known("attr", name.substring(8))) {
            if (tag.equals("attr") && ((Element) e.getParentNode()).getTagName().equals("declare-styleable")) {
                // Same field name in R (Styleable_android_x), now backed by an app attribute.
                e.setAttribute("name", "android_" + name.substring(8));
                // lStar is given float and any other remapped attr reference, but only where no
                // format was already set.
                if (!e.hasAttribute("format")) e.setAttribute("format", name.equals("android:lStar") ? "float" : "reference");
                log(where, "<attr name=\"" + name + "\"> -> android_" + name.substring(8));
            } else drop(e, where, "<" + tag + " name=\"" + name + "\"> (unknown framework attribute)");
            return;
        }
        NamedNodeMap attrs = e.getAttributes();
        // The loop walks backwards because removing an attribute shifts the indexes of those after
        // it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // An attribute is bad if it is an android-namespace attribute the framework lacks, or
            // if its value holds an unknown android: reference. In values the whole element goes,
            // while in layouts and drawables only the attribute does.
            String bad = ANDROID_NS.equals(a.getNamespaceURI()) && !known("attr", a.getLocalName()) ? a.getName() : unknownRef(a.getValue());
            if (bad == null) continue;
            if (values) { drop(e, where, "<" + tag + " name=\"" + name + "\"> (" + bad + ")"); return; }
            e.removeAttributeNode(a);
            log(where, "removed " + a.getName() + "=\"" + a.getValue() + "\"");
        }
        for (Node c = e.getFirstChild(); c != null; ) {
            // The next sibling is saved first, because fix on the child may remove the child from
            // the tree.
            Node next = c.getNextSibling();
            if (c instanceof Element child) fix(child, values, where);
            else if (values && c instanceof Text text && unknownRef(text.getData()) != null) {
                drop(e, where, "<" + tag + " name=\"" + name + "\"> (" + unknownRef(text.getData()) + ")");
                return;
            }
            c = next;
        }
    }

    /**
     * Dots are replaced as in the framework set, so a lookup for style Theme.Material checks
     * "style/Theme_Material".
     */
    static boolean known(String type, String name) { return framework.contains(type + "/" + name.replace('.', '_')); }

    static String unknownRef(String value) {
        Matcher m = REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            // id references are never flagged. The first unknown match is returned whole, such as
            // "?android:attr/foo".
            if (!type.equals("id") && !known(type, m.group(2))) return m.group();
        }
        return null;
    }

    static void drop(Element e, String where, String what) { e.getParentNode().removeChild(e); log(where, "dropped " + what); }

    static void log(String where, String what) { rewrites++; if (verbose) System.out.println("  rewrite " + where + ": " + what); }

    /** One R class: a nested class per resource type, fields as in R.txt. */
    static void writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
        // A TreeMap sorts the nested classes by type name, while fields keep their R.txt order.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : lines) {
            // f[0] is int or int[], and f[3] is the value copied verbatim as the initialiser.
            String[] f = line.split(" ", 4); // int[] styleable Name { 0x.., 0x.. }  |  int attr name 0x7f010000
            byType.computeIfAbsent(f[1], k -> new ArrayList<>())
                    .add("    public static final " + f[0] + " " + f[2] + " = " + f[3] + ";");
        }
        StringBuilder sb = new StringBuilder("// Generated by tools/AarPrep.java from aapt's R.txt.\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n")
              .append(String.join("\n", e.getValue())).append("\n  }\n");
        // The package dots become dirs, such as gen/com/example/R.java.
        Files.writeString(Files.createDirectories(gen.resolve(pkg.replace('.', '/'))).resolve("R.java"), sb.append("}\n"));
    }

    static List<String> run(List<String> cmd, boolean capture) throws IOException, InterruptedException {
        // stderr is merged into stdout. Uncaptured runs print straight to the console.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (!capture) pb.inheritIO();
        Process p = pb.start();
        // All output is read before waitFor, so a full pipe cannot stall the child.
        List<String> out = capture ? new BufferedReader(new InputStreamReader(p.getInputStream())).lines().toList() : List.of();
        // A nonzero exit aborts the run with the exit code and the command line.
        if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
        return out;
    }

    static void deleteTree(Path root) throws IOException {
        // Reverse order deletes children before their dirs. A root that does not exist is left
        // alone.
        if (Files.exists(root)) try (Stream<Path> s = Files.walk(root)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
    }
}
