import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Turns the AARs that maven-dependency-plugin copied (one directory per Maven scope) into what
 * kotlinc, javac, surefire and Robolectric need, without Gradle or the Android SDK:
 *  1. classes.jar and libs/*.jar of every AAR unzipped into target/classes (compile, runtime,
 *     provided scope) or target/test-classes (test scope);
 *  2. each AAR's res/ copied and rewritten so that Debian's aapt (v1, framework-res of API 29)
 *     accepts it: no -v30+ directories, aapt2-only syntax (<macro>, <id/>, repeated styleable attrs)
 *     rewritten, android: attributes unknown to API 29 dropped or made local;
 *  3. aapt package -m: R.java for the app package, the app's extra packages and every AAR package
 *     whose classes use their own R, and the compiled resources (resources.ap_);
 *  4. com/android/tools/test_config.properties for Robolectric's binary resources.
 * Run with the JDK's source launcher: java tools/AarPrep.java key=value ...
 */
public class AarPrep {
  static final Set<String> MAIN_SCOPES = Set.of("compile", "runtime", "provided", "system");
  static Map<String, String> opt = new LinkedHashMap<>();
  static Set<String> frameworkAttrs;
  static int maxApi;
  static Map<String, String> macros = new HashMap<>();
  static int rewritten;
  static boolean rewrite = true;

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so "k=a=b" gives k the value "a=b"; an argument
    // without '=' throws, and a repeated key keeps its last value.
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path aars = Paths.get(need("aars"));
    Path work = Paths.get(need("work"));
    Path classes = Paths.get(need("classes"));
    Path testClasses = Paths.get(need("testClasses"));
    maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
    rewrite = Boolean.parseBoolean(opt.getOrDefault("rewrite", "true"));  // false: AAR res as published
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = need("frameworkRes");

    // Wiping work first keeps exploded AARs and res copies from an earlier run out of this one.
    deleteTree(work);
    Files.createDirectories(work);
    // Must be loaded before any copyRes, because rewriting asks unknownAndroid, which reads this
    // set.
    frameworkAttrs = frameworkAttrs(aapt, framework);

    // 1. classes, and the list of AARs with their res dirs and packages
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    List<Path> aarFiles;
    // Depth 2 covers aars/<scope>/<name>.aar only. Sorting fixes the -S order and which jar's copy
    // of a shared class path ends up in dest, since a later jar overwrites an earlier one.
    try (Stream<Path> s = Files.walk(aars, 2)) {
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : aarFiles) {
      // The scope is the parent directory's name; anything not in MAIN_SCOPES, such as "test",
      // goes to testClasses.
      String scope = aar.getParent().getFileName().toString();
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dest = MAIN_SCOPES.contains(scope) ? classes : testClasses;
      Path exploded = work.resolve("exploded").resolve(name);
      unzip(aar, exploded, e -> true);
      String pkg = manifestPackage(exploded.resolve("AndroidManifest.xml"));
      boolean usesOwnR = false;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(exploded.resolve("classes.jar"))) jars.add(exploded.resolve("classes.jar"));
      if (Files.isDirectory(exploded.resolve("libs"))) {
        try (Stream<Path> s = Files.list(exploded.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      // For package androidx.core this is the bytes of "androidx/core/R$", which appears in a
      // class file that names androidx/core/R$id, R$string and so on.
      byte[] rRef = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
      for (Path jar : jars) {
        usesOwnR |= unzipClasses(jar, dest, rRef);
      }
      if (Files.isDirectory(exploded.resolve("res"))) {
        Path res = work.resolve("res").resolve(name);
        copyRes(exploded.resolve("res"), res);
        resDirs.add(res);
      }
      // Only AARs whose classes use their own R get an R.java; the others' resources still reach
      // resources.ap_.
      if (usesOwnR) packages.add(pkg);
    }
    // @macro/ references are resolved after every AAR's macros are known
    for (Path res : resDirs) inlineMacros(res);

    // 2. aapt: R.java for every package, and the resource package Robolectric loads
    String appPackage = need("package");
    // extraPackages is ':'-separated and blank entries are skipped.
    for (String p : opt.getOrDefault("extraPackages", "").split(":")) if (!p.isBlank()) packages.add(p.trim());
    // --custom-package already writes the app's R, so listing it again under --extra-packages is
    // not needed.
    packages.remove(appPackage);
    Path rDir = Paths.get(need("rDir"));
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Path apk = Paths.get(need("apk"));
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", need("manifest"), "-I", framework, "-J", rDir.toString(), "-F", apk.toString(),
        "--custom-package", appPackage, "--extra-packages", String.join(":", packages)));
    // first -S wins: the app's own res dirs (rewritten the same way), then the AARs
    int n = 0;
    // res uses the platform path separator, unlike extraPackages. Entries that are not directories
    // are skipped silently.
    for (String r : opt.getOrDefault("res", "").split(File.pathSeparator)) {
      if (r.isBlank() || !Files.isDirectory(Paths.get(r))) continue;
      // Numbered copies keep the order given, which sets precedence among the app's own res dirs.
      Path copy = work.resolve("app-res").resolve(String.valueOf(n++));
      copyRes(Paths.get(r), copy);
      inlineMacros(copy);
      cmd.add("-S"); cmd.add(copy.toString());
    }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) {
      cmd.add("-A"); cmd.add(opt.get("assets"));
    }
    // Written before running so a failing command can be rerun by hand. Arguments are joined with
    // plain spaces and not quoted.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The merged output is read to the end before waitFor, so aapt cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(out);
      System.err.println("aapt failed; command in " + work.resolve("aapt-command.txt"));
      System.exit(1);
    }

    // aapt's javadoc makes R.java ~5x larger; kotlinc and javac read every R.java, so drop it
    try (Stream<Path> st = Files.walk(rDir)) {
      for (Path r : st.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\n\\s*\\n", "\n"));
      }
    }

    // 3. Robolectric's build-system API: where the merged manifest and the resource package are
    Path testConfig = Paths.get(need("testConfig"));
    Files.createDirectories(testConfig.getParent());
    // The keys are the names Robolectric reads from this file. Paths are made absolute so the
    // tests' working directory does not matter.
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", Paths.get(need("manifest")).toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "written by tools/AarPrep.java"); }

    System.out.printf("AarPrep: %d AARs, %d res dirs (%d values files rewritten), R for %s + %s, %d ms%n",
        aarFiles.size(), resDirs.size(), rewritten, appPackage, packages, System.currentTimeMillis() - t0);
  }

  static String need(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }

  // ---- zip handling ----

  interface EntryFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, EntryFilter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.accept(e.getName())) continue;
        // An entry whose normalized path would land outside dest stops the unzip with an
        // IOException.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Unzips a jar's classes and resources (not its manifest); says whether a class refers to rRef. */
  static boolean unzipClasses(Path jar, Path dest, byte[] rRef) throws IOException {
    boolean found = false;
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Every jar is unzipped into the same directory, so these per-jar files would overwrite
        // one another there.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
            || n.equals("module-info.class")) continue;
        byte[] b = in.readAllBytes();
        // Only .class entries are searched, and searching stops after the first match.
        if (!found && n.endsWith(".class") && indexOf(b, rRef) >= 0) found = true;
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(out.getParent());
        Files.write(out, b);
      }
    }
    return found;
  }

  /**
   * Plain byte search that returns the first match or -1. An empty needle would match at 0, but
   * rRef always holds at least "/R$".
   */
  static int indexOf(byte[] h, byte[] n) {
    outer:
    for (int i = 0; i <= h.length - n.length; i++) {
      for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }

  static String manifestPackage(Path manifest) throws IOException {
    // The first package="..." anywhere in the raw text is taken; a manifest without one fails.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent directories.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  // ---- framework attributes known to aapt's framework-res.apk ----

  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    // Fewer than 1000 attrs is treated as a failed dump, for example a wrong file or a wrong aapt,
    // so one bad run cannot empty the set.
    if (p.waitFor() != 0 || attrs.size() < 1000) throw new IOException("cannot read attrs of " + framework);
    return attrs;
  }

  static boolean unknownAndroid(String name) {
    // 8 is the length of "android:".
    return name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8));
  }

  // ---- resource rewriting ----

  static final Pattern API = Pattern.compile("-v(\\d+)(?:$|-)");

  static void copyRes(Path from, Path to) throws Exception {
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
      for (Path dir : dirs) {
        String qualified = dir.getFileName().toString();
        Matcher m = API.matcher(qualified);
        if (rewrite && m.find() && Integer.parseInt(m.group(1)) > maxApi) continue;  // e.g. values-v31, color-v31
        Path outDir = to.resolve(qualified);
        Files.createDirectories(outDir);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            Path out = outDir.resolve(f.getFileName().toString());
            // Non-XML files, and every file when rewrite is false, are copied byte for byte.
            if (!rewrite || !f.toString().endsWith(".xml")) {
              Files.copy(f, out);
            } else if (qualified.startsWith("values")) {
              rewriteValues(f, out);
            } else {
              rewriteXml(f, out);
            }
          }
        }
      }
    }
  }

  static DocumentBuilder builder() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Without namespaces, "android:foo" stays one plain name, which the string checks below rely
    // on.
    f.setNamespaceAware(false);
    return f.newDocumentBuilder();
  }

  static void write(Document d, Path out) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    t.transform(new DOMSource(d), new StreamResult(out.toFile()));
  }

  /**
   * Given to a renamed attr that has neither format nor enum or flag children, so that it is
   * defined here rather than taken as a reference to an attr that does not exist.
   */
  static final String ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction";

  static void rewriteValues(Path in, Path out) throws Exception {
    Document d = builder().parse(in.toFile());
    Element root = d.getDocumentElement();
    boolean changed = false;
    // children returns a snapshot list, so removing or replacing nodes in this loop skips nothing.
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        case "macro": // aapt2 resource macro: remembered, inlined where @macro/ is used
          // A later macro with the same name replaces an earlier one.
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
          root.removeChild(e);
          changed = true;
          break;
        case "id": // aapt2 shorthand for <item type="id">
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          changed = true;
          break;
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            if (!a.getTagName().equals("attr")) continue;
            // The first occurrence is kept.
            if (!seen.add(n)) { e.removeChild(a); changed = true; continue; } // aapt2 tolerates repeats
            if (n.startsWith("android:") && a.hasAttribute("format")) {
              a.removeAttribute("format");  // aapt2 accepts a format on a framework attr; aapt takes it as a redefinition
              changed = true;
            }
            if (unknownAndroid(n)) {
              // keep the R.styleable field name (X_android_lStar) that library code reads, as a local attr
              a.setAttribute("name", "android_" + n.substring(8));
              if (!a.hasAttribute("format") && a.getChildNodes().getLength() == 0) a.setAttribute("format", ANY_FORMAT);
              changed = true;
            }
          }
          break;
        }
        case "dimen":
          // For example, <dimen name="w">50%</dimen> becomes <item type="dimen"
          // name="w">50%</item>.
          if (e.getTextContent().trim().endsWith("%")) {  // aapt wants fractions as <item type="dimen">
            Element it = d.createElement("item");
            it.setAttribute("name", e.getAttribute("name"));
            it.setAttribute("type", "dimen");
            it.setTextContent(e.getTextContent().trim());
            root.replaceChild(it, e);
            changed = true;
          }
          break;
        case "style":
          for (Element i : children(e)) {
            if (unknownAndroid(i.getAttribute("name"))) { e.removeChild(i); changed = true; }
          }
          break;
        case "attr":
          if (unknownAndroid(e.getAttribute("name"))) { root.removeChild(e); changed = true; }
          break;
        default:
      }
    }
    // Only changed files go through the Transformer; the rest keep their original bytes.
    if (changed) { write(d, out); rewritten++; } else Files.copy(in, out);
  }

  /**
   * The leading whitespace is part of the match, so a dropped attribute leaves no gap.
   * Single-quoted values are not matched.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

  static final Pattern ID_REF = Pattern.compile("\"@id/");

  /**
   * Layouts, drawables, colors...: drop android: attributes the API 29 framework lacks, and make
   * every @id/ reference an @+id/ one (aapt2 accepts a reference to an id declared further down
   * the same file, aapt does not).
   */
  static void rewriteXml(Path in, Path out) throws IOException {
    String s = ID_REF.matcher(Files.readString(in)).replaceAll("\"@+id/");
    Matcher m = ANDROID_ATTR.matcher(s);
    StringBuilder sb = new StringBuilder();
    boolean changed = false;
    while (m.find()) {
      boolean drop = !frameworkAttrs.contains(m.group(1));
      // quoteReplacement keeps a '$' or '\' in a kept value from being read as a group reference.
      m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
      changed |= drop;
    }
    m.appendTail(sb);
    Files.writeString(out, changed ? sb.toString() : s);
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void inlineMacros(Path res) throws IOException {
    if (macros.isEmpty()) return;
    List<Path> xml;
    try (Stream<Path> s = Files.walk(res)) {
      xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : xml) {
      String s = Files.readString(f);
      if (!s.contains("@macro/")) continue;
      // At most 5 passes. A macro nested deeper than that keeps its @macro/ text, and an unknown
      // name throws.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {  // macros may refer to macros
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IOException("unknown macro " + m.group() + " in " + f);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      Files.writeString(f, s);
    }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) l.add((Element) n);
    }
    return l;
  }
}
