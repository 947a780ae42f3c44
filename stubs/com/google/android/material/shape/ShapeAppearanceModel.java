// Stand-in for Material's shape model: rounded corners of one size.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
