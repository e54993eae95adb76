// Stand-in for Mojang's MatrixStack; only passed through.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
