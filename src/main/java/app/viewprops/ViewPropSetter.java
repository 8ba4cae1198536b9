package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

/**
 * One class routes prop updates and commands for many view managers. The int kind fixed at
 * construction decides which prop names, which command names and which delegate interface apply.
 * Every branch casts the same manager, so a setter built with a kind that does not match its
 * manager fails with ClassCastException on the first name it handles.
 */
public final class ViewPropSetter extends viewmanager.BaseViewPropSetter  {
    // Selects which view manager's props and commands this setter handles.
    public final int kind;
    /**
     * The kind is never checked against the delegate's type here. The caller must pair them,
     * because a mismatch shows up only later as a ClassCastException inside setProperty or
     * receiveCommand.
     */
    public ViewPropSetter(BaseViewManager delegate, int kind) {
        super(delegate);
        this.kind = kind;
    }

    /**
     * Applies kind 13 props through BlendDelegate. Any name not listed goes to super.setProperty
     * from the default branch, so the caller must return right after calling this.
     */
    private final void setBlendProp(View view, String prop, Object value) {
        // Neither cast is checked ahead of use. The cast to BaseViewManager here and the cast to
        // BlendDelegate in each case both throw ClassCastException if the manager does not
        // implement the type.
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            // Length-like values are wrapped in DynamicFromObject without a type check. A number,
            // a string or null all reach the delegate, which decides how to read them. x, y and
            // width are passed the same way.
            case "height":
                ((BlendDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((BlendDelegate) manager__)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((BlendDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((BlendDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((BlendDelegate) manager__)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((BlendDelegate) manager__)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            // mode is cast without the null guard used for result and in1. Casting null to String
            // still yields null, so both forms pass null through unchanged, and a non-String value
            // throws ClassCastException in either form.
            case "mode":
                ((BlendDelegate) manager__)
                        .setMode(view, (String) value);
                return;
            case "width":
                ((BlendDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 14 props through ColorMatrixDelegate. Unlisted names go to super.setProperty
     * from the default branch, so the caller must not forward them a second time.
     */
    private final void setColorMatrixProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "height":
                ((ColorMatrixDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((ColorMatrixDelegate) manager__)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            // The array is cast as is. Null passes through as null, and any value that is not a
            // ReadableArray throws ClassCastException.
            case "values":
                ((ColorMatrixDelegate) manager__)
                        .setValues(view, (ReadableArray) value);
                return;
            case "x":
                ((ColorMatrixDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ColorMatrixDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((ColorMatrixDelegate) manager__)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "type":
                ((ColorMatrixDelegate) manager__)
                        .setType(view, (String) value);
                return;
            case "width":
                ((ColorMatrixDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 15 props through CompositeDelegate. The four k coefficients are narrowed to
     * float and become 0f on null. Unlisted names go to super.setProperty from the default branch.
     */
    private final void setCompositeProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "height":
                ((CompositeDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((CompositeDelegate) manager__)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((CompositeDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((CompositeDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            // A null coefficient becomes 0f. A non-null value must be a Double, and an Integer or
            // Long throws ClassCastException. floatValue narrows the double, so 0.1 becomes the
            // nearest float, about 0.100000001. The same narrowing applies to k2, k3 and k4.
            case "k1":
                ((CompositeDelegate) manager__)
                        .setK1(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k2":
                ((CompositeDelegate) manager__)
                        .setK2(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k3":
                ((CompositeDelegate) manager__)
                        .setK3(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k4":
                ((CompositeDelegate) manager__)
                        .setK4(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "in1":
                ((CompositeDelegate) manager__)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((CompositeDelegate) manager__)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((CompositeDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "operator1":
                ((CompositeDelegate) manager__)
                        .setOperator1(view, (String) value);
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 16 props through FloodDelegate. floodColor is wrapped in DynamicFromObject, not
     * run through ColorPropConverter like the color props elsewhere, so the delegate reads the raw
     * value.
     */
    private final void setFloodProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "floodColor":
                ((FloodDelegate) manager__)
                        .setFloodColor(view, new DynamicFromObject(value));
                return;
            case "height":
                ((FloodDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // A null floodOpacity becomes 1f. The k coefficients and stdDeviation values in the
            // other filter helpers become 0f instead, so each default has to stay with its own
            // prop.
            case "floodOpacity":
                ((FloodDelegate) manager__)
                        .setFloodOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            case "result":
                ((FloodDelegate) manager__)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((FloodDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((FloodDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "width":
                ((FloodDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 17 props through GaussianBlurDelegate. The two deviation values become 0f on
     * null. Unlisted names go to super.setProperty from the default branch.
     */
    private final void setGaussianBlurProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "height":
                ((GaussianBlurDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((GaussianBlurDelegate) manager__)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((GaussianBlurDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((GaussianBlurDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((GaussianBlurDelegate) manager__)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((GaussianBlurDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "edgeMode":
                ((GaussianBlurDelegate) manager__)
                        .setEdgeMode(view, (String) value);
                return;
            // The X and Y deviations are narrowed to float separately, so a value of 2.5 becomes
            // 2.5f exactly, while 0.1 becomes about 0.100000001.
            case "stdDeviationX":
                ((GaussianBlurDelegate) manager__)
                        .setStdDeviationX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "stdDeviationY":
                ((GaussianBlurDelegate) manager__)
                        .setStdDeviationY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 18 props through MergeDelegate. nodes is a plain array cast, so null passes
     * through and any other type throws ClassCastException.
     */
    private final void setMergeProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "height":
                ((MergeDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // Both forms of the null check used in this file give the same result: null stays
            // null, and a String passes through.
            case "result":
                ((MergeDelegate) manager__)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((MergeDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((MergeDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "nodes":
                ((MergeDelegate) manager__)
                        .setNodes(view, (ReadableArray) value);
                return;
            case "width":
                ((MergeDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 19 props through OffsetDelegate. dx and dy are wrapped in DynamicFromObject
     * like the position props, so the delegate decides how to read them.
     */
    private final void setOffsetProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "height":
                ((OffsetDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((OffsetDelegate) manager__)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((OffsetDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((OffsetDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "dx":
                ((OffsetDelegate) manager__)
                        .setDx(view, new DynamicFromObject(value));
                return;
            case "dy":
                ((OffsetDelegate) manager__)
                        .setDy(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((OffsetDelegate) manager__)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((OffsetDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 20 props through FilterElementDelegate. The two unit props are plain String
     * casts with no default, so null reaches the delegate as null.
     */
    private final void setFilterProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "primitiveUnits":
                ((FilterElementDelegate) manager__)
                        .setPrimitiveUnits(view, (String) value);
                return;
            case "height":
                ((FilterElementDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "filterUnits":
                ((FilterElementDelegate) manager__)
                        .setFilterUnits(view, (String) value);
                return;
            case "x":
                ((FilterElementDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((FilterElementDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "name":
                ((FilterElementDelegate) manager__)
                        .setName(view, (value == null ? null : (String) value));
                return;
            case "width":
                ((FilterElementDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 21 props through ShapeElementDelegate, the fullest shape list in this class.
     * Opacity is the one prop here that goes through BaseViewManager instead of the delegate.
     */
    private final void setShapeProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((ShapeElementDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            // Opacity is set through BaseViewManager.setOpacity, not through the delegate, so it
            // uses the base manager's handling. A null value becomes 1f.
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((ShapeElementDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // matrix and propList are plain array casts. Null passes through, and any other type
            // throws ClassCastException.
            case "matrix":
                ((ShapeElementDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((ShapeElementDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((ShapeElementDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((ShapeElementDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((ShapeElementDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((ShapeElementDelegate) manager__)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            // A null fillRule becomes 1, while clipRule, strokeLinecap, strokeLinejoin and
            // vectorEffect become 0. intValue truncates toward zero, so 1.9 becomes 1, -0.5
            // becomes 0 and NaN becomes 0.
            case "fillRule":
                ((ShapeElementDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((ShapeElementDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((ShapeElementDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((ShapeElementDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((ShapeElementDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((ShapeElementDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ShapeElementDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((ShapeElementDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((ShapeElementDelegate) manager__)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((ShapeElementDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((ShapeElementDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((ShapeElementDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The color is resolved by ColorPropConverter using the view's context, so
            // view.getContext() is read each time this prop arrives. The raw value is handed over
            // as is, null included.
            case "color":
                ((ShapeElementDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            // vectorEffect is truncated to int, so 1.6 becomes 1. A null value becomes 0.
            case "vectorEffect":
                ((ShapeElementDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((ShapeElementDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((ShapeElementDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((ShapeElementDelegate) manager__)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((ShapeElementDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((ShapeElementDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((ShapeElementDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((ShapeElementDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((ShapeElementDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((ShapeElementDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            // A null responsible becomes false. A non-null value must be a Boolean, or the cast
            // throws ClassCastException.
            case "responsible":
                ((ShapeElementDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((ShapeElementDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 22 props through PatternShapeDelegate. This is the shape list without height,
     * x, y and width, so those four names reach super.setProperty from the default branch.
     */
    private final void setUseProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((PatternShapeDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((PatternShapeDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PatternShapeDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PatternShapeDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PatternShapeDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PatternShapeDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((PatternShapeDelegate) manager__)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PatternShapeDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PatternShapeDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PatternShapeDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((PatternShapeDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PatternShapeDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((PatternShapeDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((PatternShapeDelegate) manager__)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PatternShapeDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((PatternShapeDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PatternShapeDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((PatternShapeDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PatternShapeDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((PatternShapeDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((PatternShapeDelegate) manager__)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((PatternShapeDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((PatternShapeDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PatternShapeDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PatternShapeDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PatternShapeDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PatternShapeDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PatternShapeDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((PatternShapeDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 23 props through ImageDelegate. It adds src, align and meetOrSlice to the shape
     * props, and has no font, fontSize or fontWeight case.
     */
    private final void setImageProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((ImageDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((ImageDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((ImageDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((ImageDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((ImageDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((ImageDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((ImageDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((ImageDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((ImageDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((ImageDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((ImageDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((ImageDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((ImageDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ImageDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            // src is cast to ReadableMap as is. Null passes through, and any value that is not a
            // map throws ClassCastException.
            case "src":
                ((ImageDelegate) manager__)
                        .setSrc(view, (ReadableMap) value);
                return;
            case "fill":
                ((ImageDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((ImageDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((ImageDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((ImageDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((ImageDelegate) manager__)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((ImageDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((ImageDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((ImageDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((ImageDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((ImageDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((ImageDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((ImageDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((ImageDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((ImageDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((ImageDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((ImageDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            // meetOrSlice is truncated to int and becomes 0 on null. The same rule applies in the
            // marker and pattern helpers.
            case "meetOrSlice":
                ((ImageDelegate) manager__)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((ImageDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 24 props through LineDelegate. The endpoints x1, y1, x2 and y2 are wrapped in
     * DynamicFromObject, and there is no width, height or font case.
     */
    private final void setLineProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((LineDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((LineDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((LineDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((LineDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((LineDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((LineDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((LineDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((LineDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((LineDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((LineDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((LineDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x1":
                ((LineDelegate) manager__)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((LineDelegate) manager__)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((LineDelegate) manager__)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((LineDelegate) manager__)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((LineDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((LineDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((LineDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((LineDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((LineDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((LineDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((LineDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((LineDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((LineDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((LineDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((LineDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((LineDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((LineDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((LineDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((LineDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 25 props through GradientDelegate. It has no stroke, fill or font props, so
     * those names reach super.setProperty from the default branch.
     */
    private final void setGradientProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            // gradientUnits is truncated to int and becomes 0 on null.
            case "gradientUnits":
                ((GradientDelegate) manager__)
                        .setGradientUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "opacity":
                manager__.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            case "matrix":
                ((GradientDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((GradientDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((GradientDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "pointerEvents":
                ((GradientDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "x1":
                ((GradientDelegate) manager__)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((GradientDelegate) manager__)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((GradientDelegate) manager__)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((GradientDelegate) manager__)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((GradientDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((GradientDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // gradient and gradientTransform are plain array casts. Null passes through unchanged.
            case "gradient":
                ((GradientDelegate) manager__)
                        .setGradient(view, (ReadableArray) value);
                return;
            case "markerStart":
                ((GradientDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "clipPath":
                ((GradientDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((GradientDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((GradientDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "gradientTransform":
                ((GradientDelegate) manager__)
                        .setGradientTransform(view, (ReadableArray) value);
                return;
            case "responsible":
                ((GradientDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 26 props through MarkerDelegate. The viewBox values minX, minY, vbWidth and
     * vbHeight become 0f on null. refX, refY, markerWidth and markerHeight are wrapped unchanged
     * in DynamicFromObject.
     */
    private final void setMarkerProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            // vbHeight is narrowed to float, and null becomes 0f. vbWidth further down follows the
            // same rule.
            case "vbHeight":
                ((MarkerDelegate) manager__)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((MarkerDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((MarkerDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "orient":
                ((MarkerDelegate) manager__)
                        .setOrient(view, (value != null ? (String) value : null));
                return;
            case "propList":
                ((MarkerDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((MarkerDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((MarkerDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((MarkerDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((MarkerDelegate) manager__)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((MarkerDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((MarkerDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((MarkerDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((MarkerDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((MarkerDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((MarkerDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((MarkerDelegate) manager__)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((MarkerDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            // minX and minY are narrowed to float, and null becomes 0f.
            case "minX":
                ((MarkerDelegate) manager__)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((MarkerDelegate) manager__)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((MarkerDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // refX and refY are wrapped in DynamicFromObject, so a number, a string or null
            // reaches the delegate unchanged.
            case "refX":
                ((MarkerDelegate) manager__)
                        .setRefX(view, new DynamicFromObject(value));
                return;
            case "refY":
                ((MarkerDelegate) manager__)
                        .setRefY(view, new DynamicFromObject(value));
                return;
            case "strokeMiterlimit":
                ((MarkerDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((MarkerDelegate) manager__)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((MarkerDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((MarkerDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((MarkerDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "markerUnits":
                ((MarkerDelegate) manager__)
                        .setMarkerUnits(view, (value != null ? (String) value : null));
                return;
            case "markerWidth":
                ((MarkerDelegate) manager__)
                        .setMarkerWidth(view, new DynamicFromObject(value));
                return;
            case "vbWidth":
                ((MarkerDelegate) manager__)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((MarkerDelegate) manager__)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((MarkerDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((MarkerDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((MarkerDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((MarkerDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((MarkerDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((MarkerDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((MarkerDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "meetOrSlice":
                ((MarkerDelegate) manager__)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((MarkerDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "markerHeight":
                ((MarkerDelegate) manager__)
                        .setMarkerHeight(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 27 props through MaskDelegate. The three int props maskUnits, maskContentUnits
     * and maskType are truncated and become 0 on null.
     */
    private final void setMaskProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((MaskDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((MaskDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((MaskDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((MaskDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((MaskDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((MaskDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((MaskDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((MaskDelegate) manager__)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((MaskDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((MaskDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((MaskDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // maskUnits is truncated toward zero, so 1.9 becomes 1. A null value becomes 0.
            case "maskUnits":
                ((MaskDelegate) manager__)
                        .setMaskUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((MaskDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((MaskDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((MaskDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((MaskDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((MaskDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((MaskDelegate) manager__)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((MaskDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((MaskDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((MaskDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((MaskDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((MaskDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((MaskDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((MaskDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "maskType":
                ((MaskDelegate) manager__)
                        .setMaskType(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fontSize":
                ((MaskDelegate) manager__)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((MaskDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((MaskDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((MaskDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((MaskDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((MaskDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((MaskDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((MaskDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((MaskDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "maskContentUnits":
                ((MaskDelegate) manager__)
                        .setMaskContentUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 28 props through PathDelegate. Path data in d is passed as a String, with no
     * width, height, x or y case.
     */
    private final void setPathProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "filter":
                ((PathDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((PathDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PathDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PathDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PathDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PathDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PathDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PathDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PathDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((PathDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PathDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The path string is passed unchanged. Null stays null, and a non-String value throws
            // ClassCastException.
            case "d":
                ((PathDelegate) manager__)
                        .setD(view, (value != null ? (String) value : null));
                return;
            case "fill":
                ((PathDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PathDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((PathDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PathDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((PathDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PathDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((PathDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((PathDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((PathDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PathDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PathDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PathDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PathDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PathDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((PathDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 29 props through PatternDelegate. It combines the shape props with viewBox
     * values, pattern unit ints and patternTransform. Unlisted names go to super.setProperty from
     * the default branch.
     */
    private final void setPatternProp(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        switch (prop) {
            case "vbHeight":
                ((PatternDelegate) manager__)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((PatternDelegate) manager__)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                manager__.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((PatternDelegate) manager__)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((PatternDelegate) manager__)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PatternDelegate) manager__)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PatternDelegate) manager__)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PatternDelegate) manager__)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PatternDelegate) manager__)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((PatternDelegate) manager__)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PatternDelegate) manager__)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PatternDelegate) manager__)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PatternDelegate) manager__)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // patternUnits and patternContentUnits are truncated to int, and each becomes 0 on
            // null.
            case "patternUnits":
                ((PatternDelegate) manager__)
                        .setPatternUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "patternContentUnits":
                ((PatternDelegate) manager__)
                        .setPatternContentUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((PatternDelegate) manager__)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PatternDelegate) manager__)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((PatternDelegate) manager__)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((PatternDelegate) manager__)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((PatternDelegate) manager__)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((PatternDelegate) manager__)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PatternDelegate) manager__)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "minX":
                ((PatternDelegate) manager__)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((PatternDelegate) manager__)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((PatternDelegate) manager__)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PatternDelegate) manager__)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((PatternDelegate) manager__)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((PatternDelegate) manager__)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PatternDelegate) manager__)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((PatternDelegate) manager__)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((PatternDelegate) manager__)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "vbWidth":
                ((PatternDelegate) manager__)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((PatternDelegate) manager__)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((PatternDelegate) manager__)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            // patternTransform is a plain array cast. Null passes through, and any other type
            // throws ClassCastException.
            case "patternTransform":
                ((PatternDelegate) manager__)
                        .setPatternTransform(view, (ReadableArray) value);
                return;
            case "clipPath":
                ((PatternDelegate) manager__)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PatternDelegate) manager__)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PatternDelegate) manager__)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PatternDelegate) manager__)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PatternDelegate) manager__)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PatternDelegate) manager__)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "meetOrSlice":
                ((PatternDelegate) manager__)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((PatternDelegate) manager__)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    @Override
    public void receiveCommand(View view, String name, ReadableArray args) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        // Commands are handled only for kinds 0, 2, 3, 4 and 6. Kinds 1, 5 and 7 to 29 have no
        // case and go straight to super.receiveCommand.
        switch (this.kind) {
            case 0:
                switch (name) {
                    // Drawer commands take no arguments, so args is not read and may be empty.
                    case "closeDrawer":
                        ((DrawerViewDelegate) manager__)
                                .closeDrawer(view);
                        return;
                    case "openDrawer":
                        ((DrawerViewDelegate) manager__)
                                .openDrawer(view);
                        return;
                }
                // A kind that matched here but got an unknown command name stops at this return.
                // The command is dropped and never reaches super.receiveCommand. Only kinds with
                // no case at all go on to the default below.
                return;
            case 2:
                switch (name) {
                    // The refreshing flag is read from args index 0. This command needs a non-null
                    // args with a boolean at that index. Unknown command names for kind 2 stop at
                    // the return below.
                    case "setNativeRefreshing":
                        ((SwipeRefreshDelegate) manager__)
                                .setNativeRefreshing(view, args.getBoolean(0));
                        return;
                }
                return;
            case 3:
                switch (name) {
                    // The new value is read from args index 0 as a boolean, so args must hold a
                    // boolean at that index.
                    case "setNativeValue":
                        ((SwitchDelegate) manager__)
                                .setNativeValue(view, args.getBoolean(0));
                        return;
                }
                return;
            // Kind 4 has commands but no prop case in setProperty, so every prop for this kind
            // goes to super.setProperty.
            case 4:
                switch (name) {
                    case "clearElementsHighlights":
                        ((ElementsHighlightDelegate) manager__)
                                .clearElementsHighlights(view);
                        return;
                    // args index 0 must hold an array. It is passed to the delegate without being
                    // inspected. highlightElements below reads the same index in the same way.
                    case "highlightTraceUpdates":
                        ((ElementsHighlightDelegate) manager__)
                                .highlightTraceUpdates(view, args.getArray(0));
                        return;
                    case "highlightElements":
                        ((ElementsHighlightDelegate) manager__)
                                .highlightElements(view, args.getArray(0));
                        return;
                }
                return;
            // For kind 6, each command that reads args reads index 0 only. Unknown names stop at
            // the return below instead of reaching the base implementation.
            case 6:
                switch (name) {
                    case "goBack":
                        ((WebViewDelegate) manager__)
                                .goBack(view);
                        return;
                    case "stopLoading":
                        ((WebViewDelegate) manager__)
                                .stopLoading(view);
                        return;
                    case "reload":
                        ((WebViewDelegate) manager__)
                                .reload(view);
                        return;
                    // clearCache is the only WebView command here that reads a boolean argument,
                    // from index 0. goBack, reload and the other no-argument commands never touch
                    // args.
                    case "clearCache":
                        ((WebViewDelegate) manager__)
                                .clearCache(view, args.getBoolean(0));
                        return;
                    case "goForward":
                        ((WebViewDelegate) manager__)
                                .goForward(view);
                        return;
                    case "clearFormData":
                        ((WebViewDelegate) manager__)
                                .clearFormData(view);
                        return;
                    // The URL is read from args index 0 as a String and passed on unchanged.
                    // postMessage and injectJavaScript read their string argument in the same way.
                    case "loadUrl":
                        ((WebViewDelegate) manager__)
                                .loadUrl(view, args.getString(0));
                        return;
                    case "clearHistory":
                        ((WebViewDelegate) manager__)
                                .clearHistory(view);
                        return;
                    case "requestFocus":
                        ((WebViewDelegate) manager__)
                                .requestFocus(view);
                        return;
                    case "postMessage":
                        ((WebViewDelegate) manager__)
                                .postMessage(view, args.getString(0));
                        return;
                    case "injectJavaScript":
                        ((WebViewDelegate) manager__)
                                .injectJavaScript(view, args.getString(0));
                        return;
                }
                return;
            default:
                // Unknown kinds, and kinds with no commands of their own, pass name and args
                // unchanged to the base implementation.
                super.receiveCommand(view, name, args);
        }
    }

    @Override
    public void setProperty(View view, String prop, Object value) {
        BaseViewManager manager__ = (BaseViewManager) manager;
        // The kind picks the delegate interface the manager is cast to: 0 DrawerViewDelegate, 1
        // ProgressBarDelegate, 2 SwipeRefreshDelegate, 3 SwitchDelegate, 5 ModalDelegate, 6
        // WebViewDelegate, 7 TouchableDelegate, 8 ForceActiveDelegate, 9 CircleDelegate, 10
        // TextDelegate, 11 UseElementDelegate and 12 EllipseDelegate. Kinds 13 to 29 go to the
        // private helpers above. The manager must implement the interface for its kind, or the
        // first matching prop throws ClassCastException.
        switch (this.kind) {
            // For kind 0, both color props are resolved through ColorPropConverter with the view's
            // context. The three mode and position props are passed as plain casts with no
            // default.
            case 0:
                // A null prop throws NullPointerException at this switch, before any fallback to
                // the base setter can run. The same holds for every helper's switch.
                switch (prop) {
                    case "drawerBackgroundColor":
                        ((DrawerViewDelegate) manager__)
                                .setDrawerBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // Casting null to String yields null, so a missing value reaches the delegate
                    // as null. A non-String value throws ClassCastException.
                    case "keyboardDismissMode":
                        ((DrawerViewDelegate) manager__)
                                .setKeyboardDismissMode(view, (String) value);
                        return;
                    case "statusBarBackgroundColor":
                        ((DrawerViewDelegate) manager__)
                                .setStatusBarBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // drawerWidth stays boxed, so a null value reaches the delegate as null
                    // instead of a default number. A value such as 280.0 becomes the Float 280.0f.
                    case "drawerWidth":
                        ((DrawerViewDelegate) manager__)
                                .setDrawerWidth(view, (value != null ? Float.valueOf(((Double) value).floatValue()) : null));
                        return;
                    case "drawerPosition":
                        ((DrawerViewDelegate) manager__)
                                .setDrawerPosition(view, (String) value);
                        return;
                    case "drawerLockMode":
                        ((DrawerViewDelegate) manager__)
                                .setDrawerLockMode(view, (String) value);
                        return;
                }
                // An unmatched prop for a handled kind breaks out here instead of returning,
                // unlike in receiveCommand. It then reaches super.setProperty after the outer
                // switch. Every case block for kinds 0 to 12 must end in break, not return, or
                // props these switches do not list never reach the base setter.
                break;
            case 1:
                switch (prop) {
                    // A null progress becomes 0.0. The value stays a double, so there is no float
                    // narrowing here, unlike most numeric props in this class.
                    case "progress":
                        ((ProgressBarDelegate) manager__)
                                .setProgress(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    // A null testID becomes an empty string, so the delegate never receives null
                    // for this prop.
                    case "testID":
                        ((ProgressBarDelegate) manager__)
                                .setTestID(view, (value == null ? "" : (String) value));
                        return;
                    case "typeAttr":
                        ((ProgressBarDelegate) manager__)
                                .setTypeAttr(view, (value != null ? (String) value : null));
                        return;
                    case "color":
                        ((ProgressBarDelegate) manager__)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "indeterminate":
                        ((ProgressBarDelegate) manager__)
                                .setIndeterminate(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // A null animating becomes true, while indeterminate two cases up becomes
                    // false.
                    case "animating":
                        ((ProgressBarDelegate) manager__)
                                .setAnimating(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "styleAttr":
                        ((ProgressBarDelegate) manager__)
                                .setStyleAttr(view, (value != null ? (String) value : null));
                        return;
                }
                break;
            // For kind 2, a null enabled becomes true and a null refreshing becomes false. size is
            // cast without a default, so null reaches the delegate as null.
            case 2:
                switch (prop) {
                    case "enabled":
                        ((SwipeRefreshDelegate) manager__)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    // The colors array is cast as is. Null passes through, and a value of any
                    // other type throws ClassCastException.
                    case "colors":
                        ((SwipeRefreshDelegate) manager__)
                                .setColors(view, (ReadableArray) value);
                        return;
                    case "progressBackgroundColor":
                        ((SwipeRefreshDelegate) manager__)
                                .setProgressBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // progressViewOffset is narrowed to float, and null becomes 0f.
                    case "progressViewOffset":
                        ((SwipeRefreshDelegate) manager__)
                                .setProgressViewOffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "refreshing":
                        ((SwipeRefreshDelegate) manager__)
                                .setRefreshing(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "size":
                        ((SwipeRefreshDelegate) manager__)
                                .setSize(view, (String) value);
                        return;
                }
                break;
            // For kind 3, a null enabled becomes true, while disabled, on and value become false.
            // The five color props all go through ColorPropConverter with the view's context.
            case 3:
                switch (prop) {
                    case "trackColorForFalse":
                        ((SwitchDelegate) manager__)
                                .setTrackColorForFalse(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackTintColor":
                        ((SwitchDelegate) manager__)
                                .setTrackTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackColorForTrue":
                        ((SwitchDelegate) manager__)
                                .setTrackColorForTrue(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "thumbColor":
                        ((SwitchDelegate) manager__)
                                .setThumbColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "enabled":
                        ((SwitchDelegate) manager__)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "disabled":
                        ((SwitchDelegate) manager__)
                                .setDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "on":
                        ((SwitchDelegate) manager__)
                                .setOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "thumbTintColor":
                        ((SwitchDelegate) manager__)
                                .setThumbTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "value":
                        ((SwitchDelegate) manager__)
                                .setValue(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // Kind 5 has props but no case in receiveCommand, so its commands go to
            // super.receiveCommand.
            case 5:
                switch (prop) {
                    case "presentationStyle":
                        ((ModalDelegate) manager__)
                                .setPresentationStyle(view, (String) value);
                        return;
                    case "supportedOrientations":
                        ((ModalDelegate) manager__)
                                .setSupportedOrientations(view, (ReadableArray) value);
                        return;
                    case "transparent":
                        ((ModalDelegate) manager__)
                                .setTransparent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // identifier is truncated to int, so 3.7 becomes 3. A null value becomes 0.
                    case "identifier":
                        ((ModalDelegate) manager__)
                                .setIdentifier(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "statusBarTranslucent":
                        ((ModalDelegate) manager__)
                                .setStatusBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowSwipeDismissal":
                        ((ModalDelegate) manager__)
                                .setAllowSwipeDismissal(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animated":
                        ((ModalDelegate) manager__)
                                .setAnimated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "visible":
                        ((ModalDelegate) manager__)
                                .setVisible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "navigationBarTranslucent":
                        ((ModalDelegate) manager__)
                                .setNavigationBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hardwareAccelerated":
                        ((ModalDelegate) manager__)
                                .setHardwareAccelerated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animationType":
                        ((ModalDelegate) manager__)
                                .setAnimationType(view, (String) value);
                        return;
                }
                break;
            case 6:
                switch (prop) {
                    // The WebView boolean props use mixed null defaults. javaScriptEnabled,
                    // cacheEnabled, bounces, scrollEnabled and several others become true, while
                    // most of the rest become false. When editing this list, keep each prop's
                    // default as it is.
                    case "sharedCookiesEnabled":
                        ((WebViewDelegate) manager__)
                                .setSharedCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "incognito":
                        ((WebViewDelegate) manager__)
                                .setIncognito(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "applicationNameForUserAgent":
                        ((WebViewDelegate) manager__)
                                .setApplicationNameForUserAgent(view, (value != null ? (String) value : null));
                        return;
                    // textZoom is truncated to int, so 110.6 becomes 110. A null value becomes 0.
                    case "textZoom":
                        ((WebViewDelegate) manager__)
                                .setTextZoom(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "contentInset":
                        ((WebViewDelegate) manager__)
                                .setContentInset(view, (ReadableMap) value);
                        return;
                    case "newSource":
                        ((WebViewDelegate) manager__)
                                .setNewSource(view, (ReadableMap) value);
                        return;
                    case "basicAuthCredential":
                        ((WebViewDelegate) manager__)
                                .setBasicAuthCredential(view, (ReadableMap) value);
                        return;
                    case "allowsPictureInPictureMediaPlayback":
                        ((WebViewDelegate) manager__)
                                .setAllowsPictureInPictureMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "fraudulentWebsiteWarningEnabled":
                        ((WebViewDelegate) manager__)
                                .setFraudulentWebsiteWarningEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "bounces":
                        ((WebViewDelegate) manager__)
                                .setBounces(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "userAgent":
                        ((WebViewDelegate) manager__)
                                .setUserAgent(view, (value != null ? (String) value : null));
                        return;
                    case "mediaCapturePermissionGrantType":
                        ((WebViewDelegate) manager__)
                                .setMediaCapturePermissionGrantType(view, (String) value);
                        return;
                    case "lackPermissionToDownloadMessage":
                        ((WebViewDelegate) manager__)
                                .setLackPermissionToDownloadMessage(view, (value != null ? (String) value : null));
                        return;
                    case "downloadingMessage":
                        ((WebViewDelegate) manager__)
                                .setDownloadingMessage(view, (value != null ? (String) value : null));
                        return;
                    case "profileName":
                        ((WebViewDelegate) manager__)
                                .setProfileName(view, (value != null ? (String) value : null));
                        return;
                    case "enableApplePay":
                        ((WebViewDelegate) manager__)
                                .setEnableApplePay(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "scrollEnabled":
                        ((WebViewDelegate) manager__)
                                .setScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "javaScriptCanOpenWindowsAutomatically":
                        ((WebViewDelegate) manager__)
                                .setJavaScriptCanOpenWindowsAutomatically(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "paymentRequestEnabled":
                        ((WebViewDelegate) manager__)
                                .setPaymentRequestEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hideWebViewMarkers":
                        ((WebViewDelegate) manager__)
                                .setHideWebViewMarkers(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowingReadAccessToURL":
                        ((WebViewDelegate) manager__)
                                .setAllowingReadAccessToURL(view, (value != null ? (String) value : null));
                        return;
                    case "javaScriptEnabled":
                        ((WebViewDelegate) manager__)
                                .setJavaScriptEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "thirdPartyCookiesEnabled":
                        ((WebViewDelegate) manager__)
                                .setThirdPartyCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "scalesPageToFit":
                        ((WebViewDelegate) manager__)
                                .setScalesPageToFit(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "directionalLockEnabled":
                        ((WebViewDelegate) manager__)
                                .setDirectionalLockEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hideKeyboardAccessoryView":
                        ((WebViewDelegate) manager__)
                                .setHideKeyboardAccessoryView(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "automaticallyAdjustContentInsets":
                        ((WebViewDelegate) manager__)
                                .setAutomaticallyAdjustContentInsets(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsLinkPreview":
                        ((WebViewDelegate) manager__)
                                .setAllowsLinkPreview(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "menuItems":
                        ((WebViewDelegate) manager__)
                                .setMenuItems(view, (ReadableArray) value);
                        return;
                    // The prop name itself starts with "set", so the delegate method carries a
                    // doubled prefix, setSetDisplayZoomControls. Both the string and the method
                    // name must stay as written to match each other.
                    case "setDisplayZoomControls":
                        ((WebViewDelegate) manager__)
                                .setSetDisplayZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "geolocationEnabled":
                        ((WebViewDelegate) manager__)
                                .setGeolocationEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // decelerationRate keeps full double precision, and null becomes 0.0.
                    case "decelerationRate":
                        ((WebViewDelegate) manager__)
                                .setDecelerationRate(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    case "contentMode":
                        ((WebViewDelegate) manager__)
                                .setContentMode(view, (String) value);
                        return;
                    case "useSharedProcessPool":
                        ((WebViewDelegate) manager__)
                                .setUseSharedProcessPool(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "keyboardDisplayRequiresUserAction":
                        ((WebViewDelegate) manager__)
                                .setKeyboardDisplayRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsHorizontalScrollIndicator":
                        ((WebViewDelegate) manager__)
                                .setShowsHorizontalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "contentInsetAdjustmentBehavior":
                        ((WebViewDelegate) manager__)
                                .setContentInsetAdjustmentBehavior(view, (String) value);
                        return;
                    case "webviewDebuggingEnabled":
                        ((WebViewDelegate) manager__)
                                .setWebviewDebuggingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScriptBeforeContentLoadedForMainFrameOnly":
                        ((WebViewDelegate) manager__)
                                .setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "autoManageStatusBarEnabled":
                        ((WebViewDelegate) manager__)
                                .setAutoManageStatusBarEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnFileDownload":
                        ((WebViewDelegate) manager__)
                                .setHasOnFileDownload(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "nestedScrollEnabled":
                        ((WebViewDelegate) manager__)
                                .setNestedScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "pagingEnabled":
                        ((WebViewDelegate) manager__)
                                .setPagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "saveFormDataDisabled":
                        ((WebViewDelegate) manager__)
                                .setSaveFormDataDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // The doubled prefix in setSetSupportMultipleWindows comes from a prop name
                    // that itself starts with "set". A null value becomes true.
                    case "setSupportMultipleWindows":
                        ((WebViewDelegate) manager__)
                                .setSetSupportMultipleWindows(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptObject":
                        ((WebViewDelegate) manager__)
                                .setInjectedJavaScriptObject(view, (value != null ? (String) value : null));
                        return;
                    case "pullToRefreshEnabled":
                        ((WebViewDelegate) manager__)
                                .setPullToRefreshEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "messagingModuleName":
                        ((WebViewDelegate) manager__)
                                .setMessagingModuleName(view, (value != null ? (String) value : null));
                        return;
                    case "injectedJavaScriptBeforeContentLoaded":
                        ((WebViewDelegate) manager__)
                                .setInjectedJavaScriptBeforeContentLoaded(view, (value != null ? (String) value : null));
                        return;
                    case "overScrollMode":
                        ((WebViewDelegate) manager__)
                                .setOverScrollMode(view, (value != null ? (String) value : null));
                        return;
                    case "minimumFontSize":
                        ((WebViewDelegate) manager__)
                                .setMinimumFontSize(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "allowsProtectedMedia":
                        ((WebViewDelegate) manager__)
                                .setAllowsProtectedMedia(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsAirPlayForMediaPlayback":
                        ((WebViewDelegate) manager__)
                                .setAllowsAirPlayForMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScript":
                        ((WebViewDelegate) manager__)
                                .setInjectedJavaScript(view, (value != null ? (String) value : null));
                        return;
                    case "messagingEnabled":
                        ((WebViewDelegate) manager__)
                                .setMessagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "forceDarkOn":
                        ((WebViewDelegate) manager__)
                                .setForceDarkOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheMode":
                        ((WebViewDelegate) manager__)
                                .setCacheMode(view, (String) value);
                        return;
                    case "dataDetectorTypes":
                        ((WebViewDelegate) manager__)
                                .setDataDetectorTypes(view, (ReadableArray) value);
                        return;
                    case "suppressMenuItems":
                        ((WebViewDelegate) manager__)
                                .setSuppressMenuItems(view, (ReadableArray) value);
                        return;
                    case "allowsFullscreenVideo":
                        ((WebViewDelegate) manager__)
                                .setAllowsFullscreenVideo(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccess":
                        ((WebViewDelegate) manager__)
                                .setAllowFileAccess(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "textInteractionEnabled":
                        ((WebViewDelegate) manager__)
                                .setTextInteractionEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnScroll":
                        ((WebViewDelegate) manager__)
                                .setHasOnScroll(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsInlineMediaPlayback":
                        ((WebViewDelegate) manager__)
                                .setAllowsInlineMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // The prop name starts with "set", so the delegate method reads
                    // setSetBuiltInZoomControls. A null value becomes true.
                    case "setBuiltInZoomControls":
                        ((WebViewDelegate) manager__)
                                .setSetBuiltInZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptForMainFrameOnly":
                        ((WebViewDelegate) manager__)
                                .setInjectedJavaScriptForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsBackForwardNavigationGestures":
                        ((WebViewDelegate) manager__)
                                .setAllowsBackForwardNavigationGestures(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowUniversalAccessFromFileURLs":
                        ((WebViewDelegate) manager__)
                                .setAllowUniversalAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheEnabled":
                        ((WebViewDelegate) manager__)
                                .setCacheEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsVerticalScrollIndicator":
                        ((WebViewDelegate) manager__)
                                .setShowsVerticalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "androidLayerType":
                        ((WebViewDelegate) manager__)
                                .setAndroidLayerType(view, (String) value);
                        return;
                    case "limitsNavigationsToAppBoundDomains":
                        ((WebViewDelegate) manager__)
                                .setLimitsNavigationsToAppBoundDomains(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccessFromFileURLs":
                        ((WebViewDelegate) manager__)
                                .setAllowFileAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "mixedContentMode":
                        ((WebViewDelegate) manager__)
                                .setMixedContentMode(view, (String) value);
                        return;
                    case "indicatorStyle":
                        ((WebViewDelegate) manager__)
                                .setIndicatorStyle(view, (String) value);
                        return;
                    case "domStorageEnabled":
                        ((WebViewDelegate) manager__)
                                .setDomStorageEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hasOnOpenWindowEvent":
                        ((WebViewDelegate) manager__)
                                .setHasOnOpenWindowEvent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "removeIosKeyboardObserver":
                        ((WebViewDelegate) manager__)
                                .setRemoveIosKeyboardObserver(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "mediaPlaybackRequiresUserAction":
                        ((WebViewDelegate) manager__)
                                .setMediaPlaybackRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "refreshControlLightMode":
                        ((WebViewDelegate) manager__)
                                .setRefreshControlLightMode(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // For kind 7, a null exclusive or enabled becomes true, while the other boolean props
            // become false.
            case 7:
                switch (prop) {
                    // rippleRadius is truncated toward zero, so 12.8 becomes 12. A very large
                    // value such as 1e10 clamps to Integer.MAX_VALUE, 2147483647, and null becomes
                    // 0.
                    case "rippleRadius":
                        ((TouchableDelegate) manager__)
                                .setRippleRadius(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "rippleColor":
                        ((TouchableDelegate) manager__)
                                .setRippleColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "pointerEvents":
                        ((TouchableDelegate) manager__)
                                .setPointerEvents(view, (String) value);
                        return;
                    case "touchSoundDisabled":
                        ((TouchableDelegate) manager__)
                                .setTouchSoundDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "borderColor":
                        ((TouchableDelegate) manager__)
                                .setBorderColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // A null borderStyle becomes the string "solid", so the delegate never
                    // receives null for this prop.
                    case "borderStyle":
                        ((TouchableDelegate) manager__)
                                .setBorderStyle(view, (value == null ? "solid" : (String) value));
                        return;
                    // borderWidth is narrowed to float, and null becomes 0f.
                    case "borderWidth":
                        ((TouchableDelegate) manager__)
                                .setBorderWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "borderless":
                        ((TouchableDelegate) manager__)
                                .setBorderless(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "exclusive":
                        ((TouchableDelegate) manager__)
                                .setExclusive(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "enabled":
                        ((TouchableDelegate) manager__)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "foreground":
                        ((TouchableDelegate) manager__)
                                .setForeground(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            case 8:
                switch (prop) {
                    // Kind 8 handles this one prop only. Every other name breaks out to
                    // super.setProperty.
                    case "unstable_forceActive":
                        ((ForceActiveDelegate) manager__)
                                .setUnstable_forceActive(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            case 9:
                switch (prop) {
                    // For kind 9, a null strokeOpacity, fillOpacity or opacity becomes 1f, and a
                    // null strokeDashoffset or strokeMiterlimit becomes 0f. cx, cy and r are
                    // wrapped unchanged in DynamicFromObject.
                    case "markerEnd":
                        ((CircleDelegate) manager__)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((CircleDelegate) manager__)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((CircleDelegate) manager__)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    // fillRule becomes 1 on null, while clipRule, strokeLinecap and strokeLinejoin
                    // become 0. intValue truncates toward zero, so 1.9 becomes 1.
                    case "fillRule":
                        ((CircleDelegate) manager__)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((CircleDelegate) manager__)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((CircleDelegate) manager__)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((CircleDelegate) manager__)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((CircleDelegate) manager__)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((CircleDelegate) manager__)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    // The null check is written the other way round from the shape helpers, but
                    // the result is the same. Null becomes 1f, and any other value is narrowed
                    // from Double.
                    case "opacity":
                        manager__.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((CircleDelegate) manager__)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((CircleDelegate) manager__)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "cx":
                        ((CircleDelegate) manager__)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((CircleDelegate) manager__)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((CircleDelegate) manager__)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((CircleDelegate) manager__)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((CircleDelegate) manager__)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((CircleDelegate) manager__)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((CircleDelegate) manager__)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((CircleDelegate) manager__)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((CircleDelegate) manager__)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((CircleDelegate) manager__)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((CircleDelegate) manager__)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((CircleDelegate) manager__)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((CircleDelegate) manager__)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((CircleDelegate) manager__)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((CircleDelegate) manager__)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((CircleDelegate) manager__)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "r":
                        ((CircleDelegate) manager__)
                                .setR(view, new DynamicFromObject(value));
                        return;
                    case "strokeWidth":
                        ((CircleDelegate) manager__)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                break;
            case 10:
                switch (prop) {
                    // Kind 10 has the shape props plus font, fontSize and fontWeight, but no x, y,
                    // width or height. Names it does not list break out to super.setProperty.
                    case "markerEnd":
                        ((TextDelegate) manager__)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((TextDelegate) manager__)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((TextDelegate) manager__)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fontWeight":
                        ((TextDelegate) manager__)
                                .setFontWeight(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((TextDelegate) manager__)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((TextDelegate) manager__)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((TextDelegate) manager__)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((TextDelegate) manager__)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((TextDelegate) manager__)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((TextDelegate) manager__)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        manager__.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((TextDelegate) manager__)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((TextDelegate) manager__)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "fill":
                        ((TextDelegate) manager__)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "font":
                        ((TextDelegate) manager__)
                                .setFont(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((TextDelegate) manager__)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((TextDelegate) manager__)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((TextDelegate) manager__)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((TextDelegate) manager__)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((TextDelegate) manager__)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((TextDelegate) manager__)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "fontSize":
                        ((TextDelegate) manager__)
                                .setFontSize(view, new DynamicFromObject(value));
                        return;
                    case "strokeDasharray":
                        ((TextDelegate) manager__)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((TextDelegate) manager__)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((TextDelegate) manager__)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((TextDelegate) manager__)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((TextDelegate) manager__)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((TextDelegate) manager__)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((TextDelegate) manager__)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((TextDelegate) manager__)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                break;
            case 11:
                switch (prop) {
                    // Kind 11 accepts only a small subset of the shape props. stroke, fill, font
                    // and geometry names are not listed, so they break out to super.setProperty.
                    case "markerEnd":
                        ((UseElementDelegate) manager__)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((UseElementDelegate) manager__)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        manager__.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((UseElementDelegate) manager__)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "pointerEvents":
                        ((UseElementDelegate) manager__)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "mask":
                        ((UseElementDelegate) manager__)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((UseElementDelegate) manager__)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "markerStart":
                        ((UseElementDelegate) manager__)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "clipPath":
                        ((UseElementDelegate) manager__)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((UseElementDelegate) manager__)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((UseElementDelegate) manager__)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "responsible":
                        ((UseElementDelegate) manager__)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            case 12:
                switch (prop) {
                    // Kind 12 adds the rx and ry radii to the circle-style props. Both are wrapped
                    // in DynamicFromObject without a type check.
                    case "markerEnd":
                        ((EllipseDelegate) manager__)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((EllipseDelegate) manager__)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((EllipseDelegate) manager__)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((EllipseDelegate) manager__)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((EllipseDelegate) manager__)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((EllipseDelegate) manager__)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((EllipseDelegate) manager__)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((EllipseDelegate) manager__)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((EllipseDelegate) manager__)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        manager__.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((EllipseDelegate) manager__)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((EllipseDelegate) manager__)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "cx":
                        ((EllipseDelegate) manager__)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((EllipseDelegate) manager__)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    case "rx":
                        ((EllipseDelegate) manager__)
                                .setRx(view, new DynamicFromObject(value));
                        return;
                    case "ry":
                        ((EllipseDelegate) manager__)
                                .setRy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((EllipseDelegate) manager__)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((EllipseDelegate) manager__)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((EllipseDelegate) manager__)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((EllipseDelegate) manager__)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((EllipseDelegate) manager__)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((EllipseDelegate) manager__)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((EllipseDelegate) manager__)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((EllipseDelegate) manager__)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((EllipseDelegate) manager__)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((EllipseDelegate) manager__)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((EllipseDelegate) manager__)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((EllipseDelegate) manager__)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((EllipseDelegate) manager__)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((EllipseDelegate) manager__)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((EllipseDelegate) manager__)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                break;
            // Each helper for kinds 13 to 29 has its own default that forwards to
            // super.setProperty, so each of these cases must return, not break. A break would fall
            // through to the super call after the switch, and an unmatched prop would reach the
            // base setter twice.
            case 13:
                this.setBlendProp(view, prop, value);
                return;
            case 14:
                this.setColorMatrixProp(view, prop, value);
                return;
            case 15:
                this.setCompositeProp(view, prop, value);
                return;
            case 16:
                this.setFloodProp(view, prop, value);
                return;
            case 17:
                this.setGaussianBlurProp(view, prop, value);
                return;
            case 18:
                this.setMergeProp(view, prop, value);
                return;
            case 19:
                this.setOffsetProp(view, prop, value);
                return;
            case 20:
                this.setFilterProp(view, prop, value);
                return;
            case 21:
                this.setShapeProp(view, prop, value);
                return;
            case 22:
                this.setUseProp(view, prop, value);
                return;
            case 23:
                this.setImageProp(view, prop, value);
                return;
            case 24:
                this.setLineProp(view, prop, value);
                return;
            case 25:
                this.setGradientProp(view, prop, value);
                return;
            case 26:
                this.setMarkerProp(view, prop, value);
                return;
            case 27:
                this.setMaskProp(view, prop, value);
                return;
            case 28:
                this.setPathProp(view, prop, value);
                return;
            case 29:
                this.setPatternProp(view, prop, value);
                return;
        }
        // Three groups reach this line. The first is kinds 0 to 12 whose inner switch found no
        // match. The second is kind 4, which has no prop case here. The third is any kind outside
        // 0 to 29. Kinds 13 to 29 never get here, because their helpers return after doing their
        // own fallback.
        super.setProperty(view, prop, value);
    }
}
