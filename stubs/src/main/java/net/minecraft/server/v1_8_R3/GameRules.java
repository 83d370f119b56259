// Part of the stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

import java.util.Collections;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = Collections.singletonMap("doMobSpawning", "true");

    public boolean getBoolean(String rule) {
        return Boolean.parseBoolean(rules.get(rule));
    }
}
