// Build helper, run by the JDK's single-file launcher from pom.xml (exec-maven-plugin).
// Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes or
// target/test-classes), runs Debian's aapt over the app's res and every AAR's res to make R and the
// resource apk, and writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * main fills this map from the arguments before anything else runs. stamp and every path
     * lookup read it, so no helper works before main's first loop.
     */
    static Map<String, String> options = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) {
            int i = s.indexOf('=');
            options.put(s.substring(0, i), s.substring(i + 1));
        }
        Path out = Paths.get(options.get("out"));
        Files.createDirectories(out);
        Path stampFile = out.resolve("aarprep.stamp");
        String stamp = stamp(args);
        // The stamp is saved only after everything else succeeds, so a run that failed part way is
        // never taken as up to date. A deleted apk also forces a full run.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(Paths.get(options.get("apk")))) {
            System.out.println("AarPrep: up to date");
            return;
        }
        List<Path> resDirs = new ArrayList<>();
        Set<String> pkgs = new TreeSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path classes = Paths.get(options.get(scope.equals("main") ? "classes" : "testClasses"));
            Path record = out.resolve("inlined-" + scope + ".txt");
            // The record lists what the previous run copied into this class folder. Deleting those
            // files first drops classes of AARs that have since been removed.
            if (Files.exists(record)) {
                for (String f : Files.readAllLines(record)) Files.deleteIfExists(classes.resolve(f));
            }
            // Each argument needs an '='. Without one, indexOf gives -1 and substring throws. Only
            // the first '=' splits, so "x=a=b" maps x to "a=b", and a repeated key keeps its last
            // value.
            List<String> written = new ArrayList<>();
            Path unpacked = out.resolve("unpacked").resolve(scope);
            deleteTree(unpacked);
            Path aars = out.resolve(scope);
            // Without an AAR folder the scope stops here and its old record stays, although its
            // files were already deleted above. deleteIfExists tolerates that on the next run.
            if (!Files.isDirectory(aars)) continue;
            List<Path> list;
            try (Stream<Path> s = Files.list(aars)) {
                // Name order fixes which jar wins a duplicate entry, since the later copy
                // overwrites. It also fixes the order in which library res folders reach aapt.
                list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : list) {
                // The folder is the file name without .aar, so widget.aar unpacks into
                // unpacked/main/widget.
                Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                unzip(aar, dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) written.addAll(inline(jar, classes));
                Path res = dir.resolve("res");
                Path rtxt = dir.resolve("R.txt");
                if (Files.isDirectory(res)) {
                    rewriteValues(res);
                    resDirs.add(res);
                }
                // Only an AAR with a non-empty R.txt needs its own R class, so only its manifest
                // package joins --extra-packages. The TreeSet sorts the packages and drops
                // duplicates.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) pkgs.add(m.group(1));
                }
            }
            Files.write(record, written);
        }
        // Empty pieces are skipped, so an absent option ("" splits to one empty piece) or "a,,b"
        // adds no blank package.
        for (String p : options.getOrDefault("extraPackages", "").split(",")) if (!p.isEmpty()) pkgs.add(p);
        Path gen = Paths.get(options.get("gen"));
        // Emptied first so that R sources of packages no longer listed do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // aapt lets the first matching -S folder win, so the app's res, listed first, overrides
        // the libraries'. --auto-add-overlay lets later folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", options.get("manifest"), "-I", options.get("framework"), "-J", gen.toString(), "-F", options.get("apk"),
                "-S", options.get("res")));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(Paths.get(options.get("assets")))) {
            cmd.add("-A");
            cmd.add(options.get("assets"));
        }
        if (!pkgs.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", pkgs));
        }
        // inheritIO sends aapt's output to the build log. A non-zero exit throws before the stamp
        // is saved, so the next build redoes everything.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric reads com/android/tools/test_config.properties from the class path, hence
        // the test classes folder. Absolute paths keep the file valid from any working folder.
        Path cfg = Paths.get(options.get("testClasses"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(options.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(options.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + options.get("package") + "\n");
        Files.writeString(stampFile, stamp);
        System.out.println("AarPrep: " + resDirs.size() + " res dirs, " + pkgs.size() + " library R packages");
    }

    static String stamp(String[] args) throws Exception {
        // The digest covers the arguments joined one per line. For the AAR folders and the app
        // inputs it covers each file's path, size and modification time, not its contents, so
        // touching a file forces a rerun.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join("\n", args).getBytes());
        for (String k : new String[]{"main", "test"}) addTree(md, Paths.get(options.get("out")).resolve(k));
        for (String k : new String[]{"manifest", "res", "assets", "self"}) addTree(md, Paths.get(options.get(k)));
        return HexFormat.of().formatHex(md.digest());
    }

    static void addTree(MessageDigest md, Path p) throws IOException {
        // A missing path adds nothing, so an absent assets folder still hashes the same on every
        // run.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Sorted because Files.walk gives no fixed order, and the same files must always give
            // the same digest.
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes());
            }
        }
    }

    // aapt v1 reads neither the <id name=".."/> shorthand nor format= on android: attrs in styleables.
    static void rewriteValues(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files directly inside a folder whose name starts with values, such as
            // values or values-v21, are read.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                // Example: <id name="title"/> becomes <item type="id" name="title"/>. Both <attr
                // name="android:gravity" format="enum"/> and its format-first form become <attr
                // name="android:gravity"/>. Attrs outside android: keep their format.
                String n = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                if (!n.equals(t)) Files.writeString(f, n);
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                // Directory entries need no step of their own, because each file's parent folders
                // are created as it is written.
                if (e.isDirectory()) continue;
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies every jar entry except folders and anything under META-INF into the class folder,
     * overwriting existing files. It returns the names relative to that folder, which main saves
     * as the record to delete on the next run.
     */
    static List<String> inline(Path jar, Path classes) throws IOException {
        List<String> written = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path t = classes.resolve(e.getName()).normalize();
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                written.add(e.getName());
            }
        }
        return written;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each folder's contents before the folder itself, so every folder
            // is empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
