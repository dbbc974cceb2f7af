// Build step run by the JDK's source launcher in generate-sources (see pom.xml):
// lays the sources to compile (src/main/java and stubs/, less excluded-sources.txt) into target/sources,
// unpacks each AAR's classes into target/classes (test-*.aar into target/test-classes) and its res/,
// runs aapt over the app's and the AARs' resources (R into target/sources, target/resources.ap_),
// and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs once per build with the target directory as its only argument. Everything under
 * target/sources and target/aar-res is rebuilt from scratch, while target/classes and
 * target/test-classes are only added to.
 */
public class Prepare {
    /**
     * These are the packages aapt writes an extra R class into. Each non-test AAR's manifest
     * package is appended after them, and the LinkedHashSet drops duplicates while keeping order.
     */
    static final String[] R_PACKAGES = {
        "com.welsalia.teenager", "com.welsalia.common", "com.hjq.shape", "androidx.databinding.library",
    };

    public static void main(String[] args) throws Exception {
        // The project root is taken as the target's parent, so excluded-sources.txt and the src
        // trees are read relative to it.
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path root = target.getParent();
        Path sources = target.resolve("sources");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(root.resolve("excluded-sources.txt"))) {
            line = line.trim();
            // Only the first whitespace-separated token counts, so a line can carry a note after
            // the path; blank and # lines are skipped. Entries must match the root-relative path,
            // such as src/main/java/a/B.java.
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line.split("\\s+")[0]);
        }
        // This is cleared first because Files.copy below does not replace existing files, and
        // clearing also drops removed or newly excluded sources. A file under stubs with the same
        // relative path as an unexcluded one in src/main/java still throws
        // FileAlreadyExistsException.
        deleteTree(sources);
        for (String dir : new String[] {"src/main/java", "stubs"}) {
            Path base = root.resolve(dir);
            if (!Files.isDirectory(base)) continue;
            try (Stream<Path> walk = Files.walk(base)) {
                for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (excluded.contains(root.relativize(p).toString())) continue;
                    Path to = sources.resolve(base.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(R_PACKAGES));
        // target/aars must exist as a directory, since listFiles gives null otherwise.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting makes runs repeatable: unjar replaces existing files, so a class in a later AAR
        // wins, and the -S order follows this order.
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            boolean test = name.startsWith("test-");
            Path res = aarRes.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // classes.jar and every jar under libs/ are unpacked; test- AARs contribute
                    // only their classes.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), test ? testClasses : classes);
                    } else if (!test && n.startsWith("res/") && !e.isDirectory()) {
                        Path to = aarRes.resolve(name).resolve(n);
                        Files.createDirectories(to.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // This applies to value resources, qualified folders included: both <id
                        // name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                        if (n.startsWith("res/values")) {
                            data = new String(data, "UTF-8")
                                .replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                                .getBytes("UTF-8");
                        }
                        Files.write(to, data);
                    } else if (!test && n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // Only AARs that had files under res/ add an -S directory.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }

        // -m writes R.java into package directories under -J, and --auto-add-overlay lets the
        // later -S directories add resources that the app's own res lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk",
            "-S", root.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The app's own package is kept out of the extras, even if an AAR's manifest names it.
        packages.remove("com.bravilin.riveryardtheatre");
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages),
            "-J", sources.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to this process's console, and a non-zero exit stops the build.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks this file up on the test classpath under com/android/tools.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of(
            "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml"),
            "android_resource_apk=" + target.resolve("resources.ap_"),
            "android_merged_resources=" + root.resolve("src/main/res"),
            "android_merged_assets=" + root.resolve("src/main/assets"),
            "android_custom_package=com.bravilin.riveryardtheatre"));
    }

    /**
     * Copies every file entry of a jar under into, skipping directories and the manifest.
     * Files.copy reads only the current entry, and closing the ZipInputStream also closes in.
     */
    static void unjar(InputStream in, Path into) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path to = into.resolve(e.getName());
                Files.createDirectories(to.getParent());
                Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse path order puts children before their parents, so each directory is already empty
     * when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
