import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/AndroidBuild.java):
 * 1. copies the files named in build/sources.list (paths under src/main/java, a folder means all
 *    of it, '#' starts a comment) and all of stubs/ into target/app-src, which both compilers read;
 * 2. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
 *    target/test-classes) and copies its res/ aside, mended for Debian's aapt v1;
 * 3. runs aapt over the app's and the AARs' resources: the R classes into
 *    target/generated-sources/r, the resources apk that Robolectric reads, and its
 *    test_config.properties.
 */
public class AndroidBuild {
    static final Path T = Paths.get("target");
    static final String PKG = "key.connect.car.remote";

    public static void main(String[] args) throws Exception {
        copySources();
        Path main = T.resolve("aar/main"), test = T.resolve("aar/test");
        Set<String> mainNames = names(main);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(main)) unpack(aar, T.resolve("classes"), resDirs, packages);
        for (Path aar : list(test))
            if (!mainNames.contains(aar.getFileName().toString()))
                unpack(aar, T.resolve("test-classes"), resDirs, packages);
        aapt(resDirs, packages);
    }

    static void copySources() throws IOException {
        Path src = Paths.get("src/main/java"), out = T.resolve("app-src");
        deleteTree(out);
        for (String line : Files.readAllLines(Paths.get("build/sources.list"))) {
            String p = line.replaceAll("#.*", "").trim();
            if (p.isEmpty()) continue;
            Path from = src.resolve(p);
            if (!Files.exists(from)) throw new FileNotFoundException("build/sources.list names " + p);
            copyTree(src, from, out);
        }
        Path stubs = Paths.get("stubs");
        if (Files.isDirectory(stubs)) copyTree(stubs, stubs, out);
    }

    static void copyTree(Path root, Path from, Path out) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String n = f.getFileName().toString();
                if (!n.endsWith(".kt") && !n.endsWith(".java")) continue;
                Path to = out.resolve(root.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Set<String> names(Path dir) throws IOException {
        Set<String> s = new HashSet<>();
        for (Path p : list(dir)) s.add(p.getFileName().toString());
        return s;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unpack(Path aar, Path classes, List<Path> resDirs, Set<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path aside = T.resolve("aar-res").resolve(name);
        Path stamp = aside.resolve(".done-" + classes.getFileName());
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            String pkg = null;
            if (manifest != null) {
                String m = new String(zip.getInputStream(manifest).readAllBytes());
                java.util.regex.Matcher x = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                if (x.find()) pkg = x.group(1);
            }
            boolean hasRes = false;
            for (ZipEntry e : Collections.list(zip.entries()))
                if (e.getName().startsWith("res/") && !e.isDirectory()) { hasRes = true; break; }
            if (hasRes && pkg != null) {
                resDirs.add(aside.resolve("res"));
                packages.add(pkg);
            }
            if (Files.exists(stamp)) return;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), classes);
                } else if (n.startsWith("res/")) {
                    Path to = aside.resolve(n);
                    Files.createDirectories(to.getParent());
                    byte[] b = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) b = mendXml(new String(b, "UTF-8")).getBytes("UTF-8");
                    Files.write(to, b);
                }
            }
        }
        Files.createDirectories(aside);
        Files.write(stamp, new byte[0]);
    }

    /** aapt v1 knows neither android:lStar nor the short form of an id item. */
    static String mendXml(String s) {
        s = s.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
        s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        s = s.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        return s;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            Path to = dir.resolve(e.getName()).normalize();
            Files.createDirectories(to.getParent());
            byte[] b = z.readAllBytes();
            if (e.getName().startsWith("META-INF/services/") && Files.exists(to)) {
                Files.write(to, ("\n" + new String(b)).getBytes(), StandardOpenOption.APPEND);
            } else {
                Files.write(to, b);
            }
        }
    }

    static void aapt(List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = T.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = T.resolve("app-resources.apk").toAbsolutePath();
        Path assets = Paths.get("src/main/assets");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(), "-S", "src/main/res"));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        packages.remove(PKG);
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path cfg = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + PKG + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : "");
        Files.writeString(cfg, props);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
