/*
 * Loads the compiled classes folder with the stub loader and checks that exactly one mod object
 * comes back, and that it is a ButterChat.
 */
package com.dalravan.butterchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.List;
import net.minecraftforge.fml.ModLoader;
import org.junit.Test;

public class ButterChatTest {
    @Test
    public void loaderConstructsTheMod() throws Exception {
        List<Object> mods = ModLoader.load(Path.of("target/classes"));
        assertEquals(1, mods.size());
        assertTrue(mods.get(0) instanceof ButterChat);
    }
}
