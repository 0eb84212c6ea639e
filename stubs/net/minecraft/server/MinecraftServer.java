// Stand-in for Minecraft's MinecraftServer: one world, a tick count, and tasks that wait for their tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3738;

public class MinecraftServer {
    private final List<class_3218> worlds = List.of(new class_3218(this));
    private final List<class_3738> tasks = new ArrayList<>();
    private int ticks;

    // getWorlds
    public Iterable<class_3218> method_3738() { return worlds; }

    // getOverworld
    public class_3218 method_30002() { return worlds.get(0); }

    // getTicks
    public int method_3780() { return ticks; }

    public void execute(Runnable task) { task.run(); }

    // send(task): it runs once the tick count reaches the task's creation tick
    public void method_18858(class_3738 task) { tasks.add(task); }

    // tick: every world ticks its entities, due tasks run, then END_SERVER_TICK fires
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        for (class_3218 world : worlds) world.method_18765(shouldKeepTicking);
        for (class_3738 task : new ArrayList<>(tasks)) {
            if (task.method_16838() <= ticks) {
                tasks.remove(task);
                task.run();
            }
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
