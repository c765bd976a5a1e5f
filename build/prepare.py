#!/usr/bin/env python3
"""Build step that Maven runs before compiling (see pom.xml).

- Stages src/main/java into target/staged/main.
- Puts each AAR's classes (classes.jar, libs/*.jar) into target/classes, or target/test-classes
  for test-only AARs, so that both compilers and the tests see them.
- Runs Debian's aapt once over the app's res and every AAR's res: it writes the R classes of the
  app and of the libraries, and target/resources.ap_ with the merged manifest for Robolectric.

Usage: prepare.py TARGET_DIR
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
PACKAGE = "com.lansavex.driver"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", TOOLS)


def stage_sources():
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(TARGET, "staged/main")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, names in os.walk(src):
        for name in names:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def read_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes_dir):
    parts = aar.split(os.sep)
    name = parts[-3] + "@" + ".".join(parts[-6:-3])  # artifact@group tail: two AARs are called core
    dest = os.path.join(TARGET, "aar", name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
    return dest


def copy_res(aar_dir, dest):
    """Copies an AAR's res for aapt 1, which rejects <id name=..> values and android:lStar."""
    res = os.path.join(aar_dir, "res")
    if not os.path.isdir(res):
        return None
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(res, dest)
    for folder, _, names in os.walk(dest):
        for name in names:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'\s*android:lStar="[^"]*"', "", fixed)
            fixed = re.sub(r'<item name="android:lStar"[^>]*>[^<]*</item>', "", fixed)
            fixed = re.sub(r'<attr name="android:lStar"\s*/>', "", fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    return dest


def merge_manifests(app_manifest, aar_dirs, out):
    """Adds each AAR's permissions and components to the app manifest, as the Android build does."""
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    key = "{%s}name" % ANDROID
    have = {(e.tag, e.get(key)) for e in list(root) + list(app)}
    for aar_dir in aar_dirs:
        path = os.path.join(aar_dir, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        with open(path, encoding="utf-8") as f:
            text = f.read().replace("${applicationId}", PACKAGE)
        lib = ET.fromstring(text)
        entries = [(root, e) for e in lib if e.tag in ("uses-permission", "permission")]
        lib_app = lib.find("application")
        if lib_app is not None:
            entries += [(app, e) for e in lib_app]
        for parent, e in entries:
            if e.get("{%s}node" % TOOLS) == "remove":
                continue
            strip_tools(e)
            if (e.tag, e.get(key)) in have:
                same = next(x for x in parent if x.tag == e.tag and x.get(key) == e.get(key))
                names = {c.get(key) for c in same}
                same.extend(c for c in e if c.get(key) not in names)
                continue
            have.add((e.tag, e.get(key)))
            parent.append(e)
    tree.write(out, encoding="utf-8", xml_declaration=True)


def strip_tools(e):
    for child in e.iter():
        for a in [a for a in child.attrib if a.startswith("{%s}" % TOOLS)]:
            del child.attrib[a]


def main():
    stage_sources()
    main_aars = read_list("aars-main.txt")
    test_aars = [a for a in read_list("aars-test.txt") if a not in main_aars]
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    aar_dirs = [unpack(a, classes) for a in main_aars] + [unpack(a, test_classes) for a in test_aars]

    res_dirs, packages = [os.path.join(ROOT, "src/main/res")], []
    for d in aar_dirs:
        lib_package = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")
        r_txt = os.path.join(d, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and lib_package not in packages:
            packages.append(lib_package)
        res = copy_res(d, os.path.join(TARGET, "aar-res", os.path.basename(d)))
        if res:
            res_dirs.append(res)

    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    merge_manifests(os.path.join(ROOT, "src/main/AndroidManifest.xml"), aar_dirs, manifest)
    r_dir = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    # androidx.core reads ColorStateListItem_android_lStar on every SDK; its attribute was dropped
    # above, so the field points at the library's own lStar attribute.
    core_r = os.path.join(r_dir, "androidx/core/R.java")
    with open(core_r) as f:
        text = f.read()
    text = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*\w+;)",
                  r"\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;",
                  text, count=1)
    with open(core_r, "w") as f:
        f.write(text)

    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, PACKAGE))


if __name__ == "__main__":
    main()
