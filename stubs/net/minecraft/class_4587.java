// Stand-in for Minecraft's MatrixStack (class_4587) and its Entry (class_4665): a stack of transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    // push
    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().positionMatrix))); }

    // pop
    public void method_22909() { stack.pop(); }

    // multiply(rotation)
    public void method_22907(Quaternionf rotation) { stack.peek().positionMatrix.rotate(rotation); }

    // peek
    public class_4665 method_23760() { return stack.peek(); }

    // isEmpty: only the first entry is left
    public boolean method_22911() { return stack.size() == 1; }

    public static final class class_4665 {
        private final Matrix4f positionMatrix;

        class_4665(Matrix4f positionMatrix) {
            this.positionMatrix = positionMatrix;
        }

        // getPositionMatrix
        public Matrix4f method_23761() { return positionMatrix; }
    }
}
