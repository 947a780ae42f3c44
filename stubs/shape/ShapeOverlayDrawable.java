// Stand-in for Material's type of drawables whose shape can be changed.
package shape;

public interface ShapeOverlayDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
