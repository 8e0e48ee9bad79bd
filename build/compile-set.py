#!/usr/bin/env python3
"""Finds the compile set: starts from every file of src/main/java, runs `mvn compile`, lists each
file that fails in build/excluded-sources.txt and runs again, until the rest compiles.
Run it from the project's root after a part brings files in: python3 build/compile-set.py
With --keep it starts from the present list instead of an empty one (faster, never shrinks it)."""
import os, re, subprocess, sys

LIST = "build/excluded-sources.txt"
SRC = "target/compile-src/"
ERROR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:java|kt))(?::\[|: \(|:\d)")
CRASH = re.compile(r"^File being compiled: \(\d+,\d+\) in (/\S+?\.kt)")  # a Kotlin compiler crash
CLASS = re.compile(r"^\[ERROR\]\s+(?:class|interface|object) ([\w.$]+)")


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {line.strip() for line in open(LIST) if line.strip() and not line.startswith("#")}


def write_list(files):
    with open(LIST, "w") as out:
        out.write("".join(f + "\n" for f in sorted(files)))


def failing(log):
    files = set()
    for line in log.splitlines():
        match = ERROR.match(line)
        if match and SRC in match.group(1):
            files.add(match.group(1).split(SRC, 1)[1])
            continue
        match = CRASH.match(line)
        if match and SRC in match.group(1):
            files.add(match.group(1).split(SRC, 1)[1])
            continue
        match = CLASS.match(line)
        if match:  # "Supertypes of the following classes cannot be resolved"
            path = match.group(1).split("$")[0].replace(".", "/")
            for ext in (".kt", ".java"):
                if os.path.exists("src/main/java/" + path + ext):
                    files.add(path + ext)
    return {f for f in files if os.path.exists("src/main/java/" + f)}


def main():
    excluded = read_list() if "--keep" in sys.argv else set()
    for round_no in range(1, 60):
        write_list(excluded)
        run = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
        if run.returncode == 0:
            print(f"round {round_no}: compiles; {len(excluded)} files left out")
            return 0
        bad = failing(run.stdout) - excluded
        print(f"round {round_no}: {len(bad)} more files fail")
        if not bad:
            sys.stdout.write(run.stdout[-4000:])
            return 1
        excluded |= bad
    return 1


if __name__ == "__main__":
    sys.exit(main())
