// Stand-in for Minecraft's ServerTask (class_3738): a task that is due at a server tick.
package net.minecraft;

public class class_3738 implements Runnable {
    private final int creationTicks;
    private final Runnable runnable;

    public class_3738(int creationTicks, Runnable runnable) {
        this.creationTicks = creationTicks;
        this.runnable = runnable;
    }

    // getCreationTicks
    public int method_16838() { return creationTicks; }

    @Override
    public void run() { runnable.run(); }
}
