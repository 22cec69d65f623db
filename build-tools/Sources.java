/*
 * Builds one compile folder: reads a list of relative paths to skip, empties the output folder,
 * then copies each regular file of every source root to the same relative path under it unless
 * that path is listed. The printed counts are copies made, copies from the first root, and
 * distinct listed paths.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the app's sources into one folder for kotlinc and javac, leaving out the first-commit files
 * that build-tools/excluded.txt lists (one path under src/main/java a line; '#' starts a comment).
 * Usage: java Sources.java LIST OUT SRC_DIR [SRC_DIR ...]
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Text from the first '#' on is dropped, so "app/X.java # note" becomes "app/X.java",
            // and blank or comment-only lines end up empty.
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) left.add(line);
        }
        Path out = Paths.get(args[1]);
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            // Reverse order puts children before their folders, since Files.delete fails on a
            // non-empty folder.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int copied = 0, firstCommit = 0;
        for (int i = 2; i < args.length; i++) {
            Path root = Paths.get(args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // Separators become '/' so Windows paths match the list: root src/main/java and
                // file src/main/java/app/X.java give "app/X.java".
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (left.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                // A later root holding the same relative path overwrites the earlier copy, and
                // copied counts both.
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                copied++;
                if (i == 2) firstCommit++;
            }
        }
        System.out.println("Sources: " + copied + " files to compile, " + firstCommit + " of them from src/main/java; "
                + left.size() + " left out (build-tools/excluded.txt)");
    }
}
