/*
 * Forge mod entry class, created by Forge under the annotated id; its constructor does no setup.
 */
package com.dalravan.butterchat;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ButterChat.MODID)
public class ButterChat {

    public static final String MODID = "butterchat";
    // 直接引用一个slf4j记录器
    private static final Logger LOGGER = LogUtils.getLogger();

    public ButterChat() {
    }
}
