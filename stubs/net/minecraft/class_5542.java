// Stand-in for Minecraft's AmethystClusterBlock (class_5542): a block with the cluster's height and offset.
package net.minecraft;

public class class_5542 extends class_2248 {
    public class_5542(float height, float xzOffset, class_4970.class_2251 settings) {
        super(settings);
    }
}
