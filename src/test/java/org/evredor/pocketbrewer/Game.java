package org.evredor.pocketbrewer;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** The mod loaded once, as the launcher loads it, and players driven by the launcher's commands. */
final class Game {
    static {
        try {
            Main.load(PocketBrewer.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static ServerPlayer play(String... lines) {
        return play(new ServerPlayer(new Level(false)), lines);
    }

    static ServerPlayer play(ServerPlayer player, String... lines) {
        for (String line : lines) Main.run(player, line);
        return player;
    }
}
