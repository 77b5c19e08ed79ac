#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (from the project root).

1. Puts the classes of every AAR dependency on the class path (classes.jar and libs/*.jar unzipped into
   target/classes; test-only AARs into target/test-classes): Maven puts no AAR on a class path.
2. Links the app's resources with those of the AARs with Debian's aapt against Debian's framework-res.apk,
   writing target/resources.ap_ and the R classes (com.JalsaNo.Main.R, and one R per
   library package). Old aapt rejects some newer resource syntax; the AAR resources are rewritten first.
3. Tells Robolectric where the manifest and resources are (com/android/tools/test_config.properties).
4. Builds the native PTT engine stand-in (stubs/mt_core) into target/native.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.JalsaNo.Main"
# R classes that the tree holds itself: no second copy is generated
CHECKED_IN_R = {"androidx.lifecycle.runtime", "com.google.android.play.corecommon"}
EXTRA_PACKAGES = {"com.JalsaNo.Main.instacom"}


def aars(folder):
    return sorted(glob.glob(os.path.join(T, "aars", folder, "*.aar")))


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                data = z.read(name)
                tmp = os.path.join(T, "tmp.jar")
                open(tmp, "wb").write(data)
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            j.extract(entry, dest)
                        elif entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                            j.extract(entry, dest)
                os.remove(tmp)


def stamp_ok(name, inputs):
    digest = hashlib.sha1("\n".join(inputs).encode()).hexdigest()
    path = os.path.join(T, name + ".stamp")
    if os.path.exists(path) and open(path).read() == digest:
        return True, path, digest
    return False, path, digest


def classes():
    main = aars("main")
    main_names = {os.path.basename(a) for a in main}
    test_only = [a for a in aars("all") if os.path.basename(a) not in main_names]
    ok, path, digest = stamp_ok("aar-classes", main + test_only + [str(os.path.exists(os.path.join(T, "classes")))])
    if ok:
        return
    for a in main:
        unzip_classes(a, os.path.join(T, "classes"))
    for a in test_only:
        unzip_classes(a, os.path.join(T, "test-classes"))
    open(path, "w").write(digest)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def sanitize(text, known, macros):
    """Rewrites resource XML that Debian's aapt (API 29) does not read."""
    # <macro name="m">value</macro>: keep the value at each @macro/m use
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # framework attributes newer than API 29: drop the items and attributes that name them
    def unknown(m):
        return m.group(1) not in known
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if unknown(m) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), text)
    text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m) else m.group(0), text)
    # format= on a reference to an android: attr
    text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    # fraction dimens
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def dedupe_styleable_attrs(text):
    def fix(block):
        seen, out = set(), []
        for line in block.group(0).split("\n"):
            m = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", fix, text)


def aar_resources():
    """Unpacks and rewrites each AAR's res/; returns [(res dir, package)] in link order."""
    known = framework_attrs()
    result, ids = [], set()
    base = os.path.join(T, "aar-res")
    ok, path, digest = stamp_ok("aar-res", aars("main"))
    for a in aars("main"):
        name = os.path.basename(a)[:-4]
        dest = os.path.join(base, name)
        with zipfile.ZipFile(a) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not ok:
                shutil.rmtree(dest, ignore_errors=True)
                for entry in z.namelist():
                    if (entry.startswith("res/") and not entry.endswith("/")) or entry == "R.txt":
                        z.extract(entry, dest)
        res = os.path.join(dest, "res")
        if not os.path.isdir(res):
            continue
        result.append((res, package))
    macros = {}
    for res, _ in result:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    while any("@macro/" in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for res, _ in result:
        if not ok:
            # resources for API levels above the framework-res that links them are left out
            for d in glob.glob(os.path.join(res, "*-v*")):
                if any(int(v) > 29 for v in re.findall(r"-v(\d+)", os.path.basename(d))):
                    shutil.rmtree(d)
            for f in glob.glob(os.path.join(res, "*", "*.xml")):
                text = open(f, encoding="utf-8").read()
                new = dedupe_styleable_attrs(sanitize(text, known, macros))
                if new != text:
                    open(f, "w", encoding="utf-8").write(new)
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            ids.update(re.findall(r'@\+id/(\w+)', open(f, encoding="utf-8").read()))
    # an @id/x used before its @+id/x: every id declared up front
    extra = os.path.join(base, "_ids", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    if not ok:
        open(path, "w").write(digest)
    # dependents before their dependencies: the larger libraries first
    order = ["material", "appcompat"]
    result.sort(key=lambda r: next((i for i, o in enumerate(order) if "/" + o + "-" in r[0]), len(order)))
    result.append((os.path.dirname(extra), None))
    return result


def link():
    res = aar_resources()
    packages = sorted({p for _, p in res if p and p != APP_PACKAGE and p not in CHECKED_IN_R} | EXTRA_PACKAGES)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(sorted(EXTRA_PACKAGES)),
           "--output-text-symbols", T,
           "-S", "src/main/res"]
    for d, _ in res:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    library_r(res, packages, gen)


def newer_android_attrs(rtxt, table):
    """Styleables whose android: attributes newer than API 29 were left out at link (android:lStar):
    their arrays and indices again, with those attributes' framework ids from the library's R.txt, so
    that library code reading them finds them unset instead of failing."""
    lib = {}
    for line in open(rtxt):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        if typ == "styleable":
            lib[name] = (kind, value)
    arrays = sorted((n for n, (k, _) in lib.items() if k == "int[]"), key=len, reverse=True)
    def ids(value):
        return [int(x, 16) for x in value.strip("{} ").split(",") if x.strip()]
    def owner(field):
        return next((a for a in arrays if field.startswith(a + "_")), None)
    extra = {}
    for name, (kind, value) in lib.items():
        o = owner(name)
        if kind == "int" and ("styleable", name) not in table and o and ("styleable", o) in table \
                and name[len(o) + 1:].startswith("android_"):
            extra.setdefault(o, {})[name] = ids(lib[o][1])[int(value)]
    out = {}
    for o, fields in extra.items():
        linked = ids(table[("styleable", o)][1])
        for name, (kind, _) in lib.items():
            if kind == "int" and ("styleable", name) in table and owner(name) == o:
                fields.setdefault(name, linked[int(table[("styleable", name)][1])])
        merged = sorted(set(linked) | set(fields.values()))
        out[o] = "{ %s }" % ", ".join("0x%08x" % i for i in merged)
        for name, i in fields.items():
            out[name] = str(merged.index(i))
    return out


def library_r(res, packages, gen):
    """One R class per library package, with the symbols of its R.txt and the linked values."""
    table = {}
    for line in open(os.path.join(T, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        table[(typ, name)] = (kind, value)
    for d, package in res:
        rtxt = os.path.join(os.path.dirname(d), "R.txt")
        if package not in packages or not os.path.exists(rtxt):
            continue
        classes = {}
        patched = newer_android_attrs(rtxt, table)
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip("\n").split(" ", 3)
            if typ == "styleable" and name in patched:
                classes.setdefault(typ, []).append((kind, name, patched[name]))
            elif (typ, name) in table:
                classes.setdefault(typ, []).append((kind, name, table[(typ, name)][1]))
        out = ["package %s;\n\npublic final class R {" % package]
        for typ, fields in sorted(classes.items()):
            out.append("    public static final class %s {" % typ)
            out += ["        public static %s %s = %s;" % (k, n, v) for k, n, v in fields]
            out.append("    }")
        out.append("}\n")
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write("\n".join(out))


def robolectric_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def native():
    script = os.path.join(ROOT, "stubs", "mt_core", "build.sh")
    if os.path.exists(script):
        subprocess.run(["bash", script, T], check=True)


if __name__ == "__main__":
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    classes()
    link()
    robolectric_config()
    native()
