// Stand-in for Minecraft's BlockHitResult (class_3965): a hit on the world's floor.
package net.minecraft;

public class class_3965 extends class_239 {
}
