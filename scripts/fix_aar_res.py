"""Rewrites an AGP-built AAR res/ folder in place into the forms that Debian's aapt (v1) reads."""
import os
import re
import sys

root = sys.argv[1]


def fix_styleable(match):
    seen = set()

    def fix_attr(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen or name == "android:lStar":
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s+format="[^"]*"', "", attr.group(0))
        return attr.group(0)

    return re.sub(r"<attr\b[^>]*?(/>|>.*?</attr>)", fix_attr, match.group(0), flags=re.S)


for folder in os.listdir(root):
    path = os.path.join(root, folder)
    for file in os.listdir(path):
        if not file.endswith(".xml"):
            continue
        name = os.path.join(path, file)
        with open(name, encoding="utf-8") as f:
            text = f.read()
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(name, "w", encoding="utf-8") as f:
            f.write(text)
