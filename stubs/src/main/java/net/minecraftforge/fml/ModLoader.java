// Stand-in for the game's mod loader: constructs the @Mod classes of a mod jar or classes folder.
package net.minecraftforge.fml;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            load(Path.of(arg));
        }
    }

    public static List<Object> load(Path path) throws Exception {
        Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
        String toml = Files.readString(root.resolve("META-INF/mods.toml"));
        ClassLoader classes = new URLClassLoader(new URL[] {path.toUri().toURL()}, ModLoader.class.getClassLoader());
        List<Object> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = classes.loadClass(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null) {
                    continue;
                }
                // The metadata must list the id, or the mod is refused.
                if (!toml.matches("(?s).*modId\\s*=\\s*\"" + mod.value() + "\".*")) {
                    throw new IllegalStateException("mods.toml does not list mod " + mod.value());
                }
                // Unlike Forge, this stub only constructs each @Mod class by its no-argument
                // constructor and registers no @Mod.EventBusSubscriber classes, so their handlers
                // never run here.
                mods.add(type.getConstructor().newInstance());
                System.out.println("Loaded mod " + mod.value());
            }
        }
        return mods;
    }
}
