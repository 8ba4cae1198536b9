package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

/**
 * One class routes prop updates and commands for many view managers. The int kind fixed at
 * construction decides which prop names, which command names and which delegate interface apply.
 * Every branch casts the same manager, so a setter built with a kind that does not match its
 * manager fails with ClassCastException on the first name it handles.
 */
public final class ViewPropSetter extends BaseViewManagerDelegate  {
    // Selects which view manager's props and commands this setter handles.
    public final int kind;
    /**
     * The kind is never checked against the manager's type here. The caller must pair them,
     * because a mismatch shows up only later as a ClassCastException inside setProperty or
     * receiveCommand.
     */
    public ViewPropSetter(BaseViewManager viewManager, int kind) {
        super(viewManager);
        this.kind = kind;
    }

    /**
     * Applies kind 13 props through BlendDelegate. Any name not listed goes to super.setProperty
     * from the default branch, so the caller must return right after calling this.
     */
    private final void setBlendProp(View view, String prop, Object value) {
        // The cast to BlendDelegate in each case is not checked ahead of use. It throws
        // ClassCastException if the manager does not implement the type.
        switch (prop) {
            // Length-like values are wrapped in DynamicFromObject without a type check. A number,
            // a string or null all reach the delegate, which decides how to read them. x, y and
            // width are passed the same way.
            case "height":
                ((BlendDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((BlendDelegate) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((BlendDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((BlendDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((BlendDelegate) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((BlendDelegate) mViewManager)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            // mode is cast without the null guard used for result and in1. Casting null to String
            // still yields null, so both forms pass null through unchanged, and a non-String value
            // throws ClassCastException in either form.
            case "mode":
                ((BlendDelegate) mViewManager)
                        .setMode(view, (String) value);
                return;
            case "width":
                ((BlendDelegate) mViewManager)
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
        switch (prop) {
            case "height":
                ((ColorMatrixDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((ColorMatrixDelegate) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            // The array is cast as is. Null passes through as null, and any value that is not a
            // ReadableArray throws ClassCastException.
            case "values":
                ((ColorMatrixDelegate) mViewManager)
                        .setValues(view, (ReadableArray) value);
                return;
            case "x":
                ((ColorMatrixDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ColorMatrixDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((ColorMatrixDelegate) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "type":
                ((ColorMatrixDelegate) mViewManager)
                        .setType(view, (String) value);
                return;
            case "width":
                ((ColorMatrixDelegate) mViewManager)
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
        switch (prop) {
            case "height":
                ((CompositeDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((CompositeDelegate) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((CompositeDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((CompositeDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // A null coefficient becomes 0f. A non-null value must be a Double, and an Integer or
            // Long throws ClassCastException. floatValue narrows the double, so 0.1 becomes the
            // nearest float, about 0.100000001. The same narrowing applies to k2, k3 and k4.
            case "k1":
                ((CompositeDelegate) mViewManager)
                        .setK1(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k2":
                ((CompositeDelegate) mViewManager)
                        .setK2(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k3":
                ((CompositeDelegate) mViewManager)
                        .setK3(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k4":
                ((CompositeDelegate) mViewManager)
                        .setK4(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "in1":
                ((CompositeDelegate) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((CompositeDelegate) mViewManager)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((CompositeDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "operator1":
                ((CompositeDelegate) mViewManager)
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
        switch (prop) {
            case "floodColor":
                ((FloodDelegate) mViewManager)
                        .setFloodColor(view, new DynamicFromObject(value));
                return;
            case "height":
                ((FloodDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // A null floodOpacity becomes 1f. The k coefficients and stdDeviation values in the
            // other filter helpers become 0f instead, so each default has to stay with its own
            // prop.
            case "floodOpacity":
                ((FloodDelegate) mViewManager)
                        .setFloodOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            case "result":
                ((FloodDelegate) mViewManager)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((FloodDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((FloodDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "width":
                ((FloodDelegate) mViewManager)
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
        switch (prop) {
            case "height":
                ((GaussianBlurDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((GaussianBlurDelegate) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((GaussianBlurDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((GaussianBlurDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((GaussianBlurDelegate) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((GaussianBlurDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "edgeMode":
                ((GaussianBlurDelegate) mViewManager)
                        .setEdgeMode(view, (String) value);
                return;
            // The X and Y deviations are narrowed to float separately, so a value of 2.5 becomes
            // 2.5f exactly, while 0.1 becomes about 0.100000001.
            case "stdDeviationX":
                ((GaussianBlurDelegate) mViewManager)
                        .setStdDeviationX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "stdDeviationY":
                ((GaussianBlurDelegate) mViewManager)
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
        switch (prop) {
            case "height":
                ((MergeDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // Both forms of the null check used in this file give the same result: null stays
            // null, and a String passes through.
            case "result":
                ((MergeDelegate) mViewManager)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((MergeDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((MergeDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "nodes":
                ((MergeDelegate) mViewManager)
                        .setNodes(view, (ReadableArray) value);
                return;
            case "width":
                ((MergeDelegate) mViewManager)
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
        switch (prop) {
            case "height":
                ((OffsetDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((OffsetDelegate) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((OffsetDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((OffsetDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "dx":
                ((OffsetDelegate) mViewManager)
                        .setDx(view, new DynamicFromObject(value));
                return;
            case "dy":
                ((OffsetDelegate) mViewManager)
                        .setDy(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((OffsetDelegate) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((OffsetDelegate) mViewManager)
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
        switch (prop) {
            case "primitiveUnits":
                ((FilterElementDelegate) mViewManager)
                        .setPrimitiveUnits(view, (String) value);
                return;
            case "height":
                ((FilterElementDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "filterUnits":
                ((FilterElementDelegate) mViewManager)
                        .setFilterUnits(view, (String) value);
                return;
            case "x":
                ((FilterElementDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((FilterElementDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "name":
                ((FilterElementDelegate) mViewManager)
                        .setName(view, (value == null ? null : (String) value));
                return;
            case "width":
                ((FilterElementDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((ShapeElementDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            // Opacity is set through BaseViewManager.setOpacity, not through the delegate, so it
            // uses the base manager's handling. A null value becomes 1f.
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((ShapeElementDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // matrix and propList are plain array casts. Null passes through, and any other type
            // throws ClassCastException.
            case "matrix":
                ((ShapeElementDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((ShapeElementDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((ShapeElementDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((ShapeElementDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((ShapeElementDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((ShapeElementDelegate) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            // A null fillRule becomes 1, while clipRule, strokeLinecap, strokeLinejoin and
            // vectorEffect become 0. intValue truncates toward zero, so 1.9 becomes 1, -0.5
            // becomes 0 and NaN becomes 0.
            case "fillRule":
                ((ShapeElementDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((ShapeElementDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((ShapeElementDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((ShapeElementDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ShapeElementDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((ShapeElementDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((ShapeElementDelegate) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((ShapeElementDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((ShapeElementDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The color is resolved by ColorPropConverter using the view's context, so
            // view.getContext() is read each time this prop arrives. The raw value is handed over
            // as is, null included.
            case "color":
                ((ShapeElementDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            // vectorEffect is truncated to int, so 1.6 becomes 1. A null value becomes 0.
            case "vectorEffect":
                ((ShapeElementDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((ShapeElementDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((ShapeElementDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((ShapeElementDelegate) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((ShapeElementDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((ShapeElementDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((ShapeElementDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((ShapeElementDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            // A null responsible becomes false. A non-null value must be a Boolean, or the cast
            // throws ClassCastException.
            case "responsible":
                ((ShapeElementDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((ShapeElementDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((PatternShapeDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((PatternShapeDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PatternShapeDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PatternShapeDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PatternShapeDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PatternShapeDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((PatternShapeDelegate) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PatternShapeDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PatternShapeDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((PatternShapeDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((PatternShapeDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((PatternShapeDelegate) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PatternShapeDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((PatternShapeDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((PatternShapeDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PatternShapeDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((PatternShapeDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((PatternShapeDelegate) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((PatternShapeDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PatternShapeDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PatternShapeDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PatternShapeDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PatternShapeDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((PatternShapeDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((ImageDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((ImageDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((ImageDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((ImageDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((ImageDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((ImageDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((ImageDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((ImageDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((ImageDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((ImageDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((ImageDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((ImageDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((ImageDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((ImageDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // src is cast to ReadableMap as is. Null passes through, and any value that is not a
            // map throws ClassCastException.
            case "src":
                ((ImageDelegate) mViewManager)
                        .setSrc(view, (ReadableMap) value);
                return;
            case "fill":
                ((ImageDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((ImageDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((ImageDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((ImageDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((ImageDelegate) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((ImageDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((ImageDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((ImageDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((ImageDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((ImageDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((ImageDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((ImageDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((ImageDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((ImageDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((ImageDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((ImageDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            // meetOrSlice is truncated to int and becomes 0 on null. The same rule applies in the
            // marker and pattern helpers.
            case "meetOrSlice":
                ((ImageDelegate) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((ImageDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((LineDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((LineDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((LineDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((LineDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((LineDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((LineDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((LineDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((LineDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((LineDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((LineDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((LineDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x1":
                ((LineDelegate) mViewManager)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((LineDelegate) mViewManager)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((LineDelegate) mViewManager)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((LineDelegate) mViewManager)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((LineDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((LineDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((LineDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((LineDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((LineDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((LineDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((LineDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((LineDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((LineDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((LineDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((LineDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((LineDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((LineDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((LineDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((LineDelegate) mViewManager)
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
        switch (prop) {
            // gradientUnits is truncated to int and becomes 0 on null.
            case "gradientUnits":
                ((GradientDelegate) mViewManager)
                        .setGradientUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            case "matrix":
                ((GradientDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((GradientDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((GradientDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "pointerEvents":
                ((GradientDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "x1":
                ((GradientDelegate) mViewManager)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((GradientDelegate) mViewManager)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((GradientDelegate) mViewManager)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((GradientDelegate) mViewManager)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((GradientDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((GradientDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // gradient and gradientTransform are plain array casts. Null passes through unchanged.
            case "gradient":
                ((GradientDelegate) mViewManager)
                        .setGradient(view, (ReadableArray) value);
                return;
            case "markerStart":
                ((GradientDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "clipPath":
                ((GradientDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((GradientDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((GradientDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "gradientTransform":
                ((GradientDelegate) mViewManager)
                        .setGradientTransform(view, (ReadableArray) value);
                return;
            case "responsible":
                ((GradientDelegate) mViewManager)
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
        switch (prop) {
            // vbHeight is narrowed to float, and null becomes 0f. vbWidth further down follows the
            // same rule.
            case "vbHeight":
                ((MarkerDelegate) mViewManager)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((MarkerDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((MarkerDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "orient":
                ((MarkerDelegate) mViewManager)
                        .setOrient(view, (value != null ? (String) value : null));
                return;
            case "propList":
                ((MarkerDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((MarkerDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((MarkerDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((MarkerDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((MarkerDelegate) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((MarkerDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((MarkerDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((MarkerDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((MarkerDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((MarkerDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((MarkerDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((MarkerDelegate) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((MarkerDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            // minX and minY are narrowed to float, and null becomes 0f.
            case "minX":
                ((MarkerDelegate) mViewManager)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((MarkerDelegate) mViewManager)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((MarkerDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // refX and refY are wrapped in DynamicFromObject, so a number, a string or null
            // reaches the delegate unchanged.
            case "refX":
                ((MarkerDelegate) mViewManager)
                        .setRefX(view, new DynamicFromObject(value));
                return;
            case "refY":
                ((MarkerDelegate) mViewManager)
                        .setRefY(view, new DynamicFromObject(value));
                return;
            case "strokeMiterlimit":
                ((MarkerDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((MarkerDelegate) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((MarkerDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((MarkerDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((MarkerDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "markerUnits":
                ((MarkerDelegate) mViewManager)
                        .setMarkerUnits(view, (value != null ? (String) value : null));
                return;
            case "markerWidth":
                ((MarkerDelegate) mViewManager)
                        .setMarkerWidth(view, new DynamicFromObject(value));
                return;
            case "vbWidth":
                ((MarkerDelegate) mViewManager)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((MarkerDelegate) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((MarkerDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((MarkerDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((MarkerDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((MarkerDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((MarkerDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((MarkerDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((MarkerDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "meetOrSlice":
                ((MarkerDelegate) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((MarkerDelegate) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "markerHeight":
                ((MarkerDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((MaskDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((MaskDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((MaskDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((MaskDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((MaskDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((MaskDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((MaskDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((MaskDelegate) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((MaskDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((MaskDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((MaskDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // maskUnits is truncated toward zero, so 1.9 becomes 1. A null value becomes 0.
            case "maskUnits":
                ((MaskDelegate) mViewManager)
                        .setMaskUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((MaskDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((MaskDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((MaskDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((MaskDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((MaskDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((MaskDelegate) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((MaskDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((MaskDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((MaskDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((MaskDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((MaskDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((MaskDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((MaskDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "maskType":
                ((MaskDelegate) mViewManager)
                        .setMaskType(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fontSize":
                ((MaskDelegate) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((MaskDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((MaskDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((MaskDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((MaskDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((MaskDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((MaskDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((MaskDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((MaskDelegate) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "maskContentUnits":
                ((MaskDelegate) mViewManager)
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
        switch (prop) {
            case "filter":
                ((PathDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((PathDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PathDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PathDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PathDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PathDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PathDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PathDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PathDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((PathDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PathDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The path string is passed unchanged. Null stays null, and a non-String value throws
            // ClassCastException.
            case "d":
                ((PathDelegate) mViewManager)
                        .setD(view, (value != null ? (String) value : null));
                return;
            case "fill":
                ((PathDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PathDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((PathDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PathDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((PathDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PathDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((PathDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((PathDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((PathDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PathDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PathDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PathDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PathDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PathDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((PathDelegate) mViewManager)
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
        switch (prop) {
            case "vbHeight":
                ((PatternDelegate) mViewManager)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((PatternDelegate) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((PatternDelegate) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((PatternDelegate) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((PatternDelegate) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((PatternDelegate) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((PatternDelegate) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((PatternDelegate) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((PatternDelegate) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((PatternDelegate) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((PatternDelegate) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((PatternDelegate) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // patternUnits and patternContentUnits are truncated to int, and each becomes 0 on
            // null.
            case "patternUnits":
                ((PatternDelegate) mViewManager)
                        .setPatternUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "patternContentUnits":
                ((PatternDelegate) mViewManager)
                        .setPatternContentUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((PatternDelegate) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((PatternDelegate) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((PatternDelegate) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((PatternDelegate) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((PatternDelegate) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((PatternDelegate) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((PatternDelegate) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "minX":
                ((PatternDelegate) mViewManager)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((PatternDelegate) mViewManager)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((PatternDelegate) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((PatternDelegate) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((PatternDelegate) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((PatternDelegate) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((PatternDelegate) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((PatternDelegate) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((PatternDelegate) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "vbWidth":
                ((PatternDelegate) mViewManager)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((PatternDelegate) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((PatternDelegate) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            // patternTransform is a plain array cast. Null passes through, and any other type
            // throws ClassCastException.
            case "patternTransform":
                ((PatternDelegate) mViewManager)
                        .setPatternTransform(view, (ReadableArray) value);
                return;
            case "clipPath":
                ((PatternDelegate) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((PatternDelegate) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((PatternDelegate) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((PatternDelegate) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((PatternDelegate) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((PatternDelegate) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "meetOrSlice":
                ((PatternDelegate) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((PatternDelegate) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            default:
                super.setProperty(view, prop, value);
        }
    }

    @Override
    public void receiveCommand(View view, String name, ReadableArray args) {
        // Commands are handled only for kinds 0, 2, 3, 4 and 6. Kinds 1, 5 and 7 to 29 have no
        // case and go straight to super.receiveCommand.
        switch (this.kind) {
            case 0:
                switch (name) {
                    // Drawer commands take no arguments, so args is not read and may be empty.
                    case "closeDrawer":
                        ((DrawerViewDelegate) mViewManager)
                                .closeDrawer(view);
                        return;
                    case "openDrawer":
                        ((DrawerViewDelegate) mViewManager)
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
                        ((SwipeRefreshDelegate) mViewManager)
                                .setNativeRefreshing(view, args.getBoolean(0));
                        return;
                }
                return;
            case 3:
                switch (name) {
                    // The new value is read from args index 0 as a boolean, so args must hold a
                    // boolean at that index.
                    case "setNativeValue":
                        ((SwitchDelegate) mViewManager)
                                .setNativeValue(view, args.getBoolean(0));
                        return;
                }
                return;
            // Kind 4 has commands but no prop case in setProperty, so every prop for this kind
            // goes to super.setProperty.
            case 4:
                switch (name) {
                    case "clearElementsHighlights":
                        ((ElementsHighlightDelegate) mViewManager)
                                .clearElementsHighlights(view);
                        return;
                    // args index 0 must hold an array. It is passed to the delegate without being
                    // inspected. highlightElements below reads the same index in the same way.
                    case "highlightTraceUpdates":
                        ((ElementsHighlightDelegate) mViewManager)
                                .highlightTraceUpdates(view, args.getArray(0));
                        return;
                    case "highlightElements":
                        ((ElementsHighlightDelegate) mViewManager)
                                .highlightElements(view, args.getArray(0));
                        return;
                }
                return;
            // For kind 6, each command that reads args reads index 0 only. Unknown names stop at
            // the return below instead of reaching the base implementation.
            case 6:
                switch (name) {
                    case "goBack":
                        ((WebViewDelegate) mViewManager)
                                .goBack(view);
                        return;
                    case "stopLoading":
                        ((WebViewDelegate) mViewManager)
                                .stopLoading(view);
                        return;
                    case "reload":
                        ((WebViewDelegate) mViewManager)
                                .reload(view);
                        return;
                    // clearCache is the only WebView command here that reads a boolean argument,
                    // from index 0. goBack, reload and the other no-argument commands never touch
                    // args.
                    case "clearCache":
                        ((WebViewDelegate) mViewManager)
                                .clearCache(view, args.getBoolean(0));
                        return;
                    case "goForward":
                        ((WebViewDelegate) mViewManager)
                                .goForward(view);
                        return;
                    case "clearFormData":
                        ((WebViewDelegate) mViewManager)
                                .clearFormData(view);
                        return;
                    // The URL is read from args index 0 as a String and passed on unchanged.
                    // postMessage and injectJavaScript read their string argument in the same way.
                    case "loadUrl":
                        ((WebViewDelegate) mViewManager)
                                .loadUrl(view, args.getString(0));
                        return;
                    case "clearHistory":
                        ((WebViewDelegate) mViewManager)
                                .clearHistory(view);
                        return;
                    case "requestFocus":
                        ((WebViewDelegate) mViewManager)
                                .requestFocus(view);
                        return;
                    case "postMessage":
                        ((WebViewDelegate) mViewManager)
                                .postMessage(view, args.getString(0));
                        return;
                    case "injectJavaScript":
                        ((WebViewDelegate) mViewManager)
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
                        ((DrawerViewDelegate) mViewManager)
                                .setDrawerBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // Casting null to String yields null, so a missing value reaches the delegate
                    // as null. A non-String value throws ClassCastException.
                    case "keyboardDismissMode":
                        ((DrawerViewDelegate) mViewManager)
                                .setKeyboardDismissMode(view, (String) value);
                        return;
                    case "statusBarBackgroundColor":
                        ((DrawerViewDelegate) mViewManager)
                                .setStatusBarBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // drawerWidth stays boxed, so a null value reaches the delegate as null
                    // instead of a default number. A value such as 280.0 becomes the Float 280.0f.
                    case "drawerWidth":
                        ((DrawerViewDelegate) mViewManager)
                                .setDrawerWidth(view, (value != null ? Float.valueOf(((Double) value).floatValue()) : null));
                        return;
                    case "drawerPosition":
                        ((DrawerViewDelegate) mViewManager)
                                .setDrawerPosition(view, (String) value);
                        return;
                    case "drawerLockMode":
                        ((DrawerViewDelegate) mViewManager)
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
                        ((ProgressBarDelegate) mViewManager)
                                .setProgress(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    // A null testID becomes an empty string, so the delegate never receives null
                    // for this prop.
                    case "testID":
                        ((ProgressBarDelegate) mViewManager)
                                .setTestID(view, (value == null ? "" : (String) value));
                        return;
                    case "typeAttr":
                        ((ProgressBarDelegate) mViewManager)
                                .setTypeAttr(view, (value != null ? (String) value : null));
                        return;
                    case "color":
                        ((ProgressBarDelegate) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "indeterminate":
                        ((ProgressBarDelegate) mViewManager)
                                .setIndeterminate(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // A null animating becomes true, while indeterminate two cases up becomes
                    // false.
                    case "animating":
                        ((ProgressBarDelegate) mViewManager)
                                .setAnimating(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "styleAttr":
                        ((ProgressBarDelegate) mViewManager)
                                .setStyleAttr(view, (value != null ? (String) value : null));
                        return;
                }
                break;
            // For kind 2, a null enabled becomes true and a null refreshing becomes false. size is
            // cast without a default, so null reaches the delegate as null.
            case 2:
                switch (prop) {
                    case "enabled":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    // The colors array is cast as is. Null passes through, and a value of any
                    // other type throws ClassCastException.
                    case "colors":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setColors(view, (ReadableArray) value);
                        return;
                    case "progressBackgroundColor":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setProgressBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // progressViewOffset is narrowed to float, and null becomes 0f.
                    case "progressViewOffset":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setProgressViewOffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "refreshing":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setRefreshing(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "size":
                        ((SwipeRefreshDelegate) mViewManager)
                                .setSize(view, (String) value);
                        return;
                }
                break;
            // For kind 3, a null enabled becomes true, while disabled, on and value become false.
            // The five color props all go through ColorPropConverter with the view's context.
            case 3:
                switch (prop) {
                    case "trackColorForFalse":
                        ((SwitchDelegate) mViewManager)
                                .setTrackColorForFalse(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackTintColor":
                        ((SwitchDelegate) mViewManager)
                                .setTrackTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackColorForTrue":
                        ((SwitchDelegate) mViewManager)
                                .setTrackColorForTrue(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "thumbColor":
                        ((SwitchDelegate) mViewManager)
                                .setThumbColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "enabled":
                        ((SwitchDelegate) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "disabled":
                        ((SwitchDelegate) mViewManager)
                                .setDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "on":
                        ((SwitchDelegate) mViewManager)
                                .setOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "thumbTintColor":
                        ((SwitchDelegate) mViewManager)
                                .setThumbTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "value":
                        ((SwitchDelegate) mViewManager)
                                .setValue(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // Kind 5 has props but no case in receiveCommand, so its commands go to
            // super.receiveCommand.
            case 5:
                switch (prop) {
                    case "presentationStyle":
                        ((ModalDelegate) mViewManager)
                                .setPresentationStyle(view, (String) value);
                        return;
                    case "supportedOrientations":
                        ((ModalDelegate) mViewManager)
                                .setSupportedOrientations(view, (ReadableArray) value);
                        return;
                    case "transparent":
                        ((ModalDelegate) mViewManager)
                                .setTransparent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // identifier is truncated to int, so 3.7 becomes 3. A null value becomes 0.
                    case "identifier":
                        ((ModalDelegate) mViewManager)
                                .setIdentifier(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "statusBarTranslucent":
                        ((ModalDelegate) mViewManager)
                                .setStatusBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowSwipeDismissal":
                        ((ModalDelegate) mViewManager)
                                .setAllowSwipeDismissal(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animated":
                        ((ModalDelegate) mViewManager)
                                .setAnimated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "visible":
                        ((ModalDelegate) mViewManager)
                                .setVisible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "navigationBarTranslucent":
                        ((ModalDelegate) mViewManager)
                                .setNavigationBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hardwareAccelerated":
                        ((ModalDelegate) mViewManager)
                                .setHardwareAccelerated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animationType":
                        ((ModalDelegate) mViewManager)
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
                        ((WebViewDelegate) mViewManager)
                                .setSharedCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "incognito":
                        ((WebViewDelegate) mViewManager)
                                .setIncognito(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "applicationNameForUserAgent":
                        ((WebViewDelegate) mViewManager)
                                .setApplicationNameForUserAgent(view, (value != null ? (String) value : null));
                        return;
                    // textZoom is truncated to int, so 110.6 becomes 110. A null value becomes 0.
                    case "textZoom":
                        ((WebViewDelegate) mViewManager)
                                .setTextZoom(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "contentInset":
                        ((WebViewDelegate) mViewManager)
                                .setContentInset(view, (ReadableMap) value);
                        return;
                    case "newSource":
                        ((WebViewDelegate) mViewManager)
                                .setNewSource(view, (ReadableMap) value);
                        return;
                    case "basicAuthCredential":
                        ((WebViewDelegate) mViewManager)
                                .setBasicAuthCredential(view, (ReadableMap) value);
                        return;
                    case "allowsPictureInPictureMediaPlayback":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsPictureInPictureMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "fraudulentWebsiteWarningEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setFraudulentWebsiteWarningEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "bounces":
                        ((WebViewDelegate) mViewManager)
                                .setBounces(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "userAgent":
                        ((WebViewDelegate) mViewManager)
                                .setUserAgent(view, (value != null ? (String) value : null));
                        return;
                    case "mediaCapturePermissionGrantType":
                        ((WebViewDelegate) mViewManager)
                                .setMediaCapturePermissionGrantType(view, (String) value);
                        return;
                    case "lackPermissionToDownloadMessage":
                        ((WebViewDelegate) mViewManager)
                                .setLackPermissionToDownloadMessage(view, (value != null ? (String) value : null));
                        return;
                    case "downloadingMessage":
                        ((WebViewDelegate) mViewManager)
                                .setDownloadingMessage(view, (value != null ? (String) value : null));
                        return;
                    case "profileName":
                        ((WebViewDelegate) mViewManager)
                                .setProfileName(view, (value != null ? (String) value : null));
                        return;
                    case "enableApplePay":
                        ((WebViewDelegate) mViewManager)
                                .setEnableApplePay(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "scrollEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "javaScriptCanOpenWindowsAutomatically":
                        ((WebViewDelegate) mViewManager)
                                .setJavaScriptCanOpenWindowsAutomatically(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "paymentRequestEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setPaymentRequestEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hideWebViewMarkers":
                        ((WebViewDelegate) mViewManager)
                                .setHideWebViewMarkers(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowingReadAccessToURL":
                        ((WebViewDelegate) mViewManager)
                                .setAllowingReadAccessToURL(view, (value != null ? (String) value : null));
                        return;
                    case "javaScriptEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setJavaScriptEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "thirdPartyCookiesEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setThirdPartyCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "scalesPageToFit":
                        ((WebViewDelegate) mViewManager)
                                .setScalesPageToFit(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "directionalLockEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setDirectionalLockEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hideKeyboardAccessoryView":
                        ((WebViewDelegate) mViewManager)
                                .setHideKeyboardAccessoryView(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "automaticallyAdjustContentInsets":
                        ((WebViewDelegate) mViewManager)
                                .setAutomaticallyAdjustContentInsets(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsLinkPreview":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsLinkPreview(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "menuItems":
                        ((WebViewDelegate) mViewManager)
                                .setMenuItems(view, (ReadableArray) value);
                        return;
                    // The prop name itself starts with "set", so the delegate method carries a
                    // doubled prefix, setSetDisplayZoomControls. Both the string and the method
                    // name must stay as written to match each other.
                    case "setDisplayZoomControls":
                        ((WebViewDelegate) mViewManager)
                                .setSetDisplayZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "geolocationEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setGeolocationEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // decelerationRate keeps full double precision, and null becomes 0.0.
                    case "decelerationRate":
                        ((WebViewDelegate) mViewManager)
                                .setDecelerationRate(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    case "contentMode":
                        ((WebViewDelegate) mViewManager)
                                .setContentMode(view, (String) value);
                        return;
                    case "useSharedProcessPool":
                        ((WebViewDelegate) mViewManager)
                                .setUseSharedProcessPool(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "keyboardDisplayRequiresUserAction":
                        ((WebViewDelegate) mViewManager)
                                .setKeyboardDisplayRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsHorizontalScrollIndicator":
                        ((WebViewDelegate) mViewManager)
                                .setShowsHorizontalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "contentInsetAdjustmentBehavior":
                        ((WebViewDelegate) mViewManager)
                                .setContentInsetAdjustmentBehavior(view, (String) value);
                        return;
                    case "webviewDebuggingEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setWebviewDebuggingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScriptBeforeContentLoadedForMainFrameOnly":
                        ((WebViewDelegate) mViewManager)
                                .setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "autoManageStatusBarEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setAutoManageStatusBarEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnFileDownload":
                        ((WebViewDelegate) mViewManager)
                                .setHasOnFileDownload(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "nestedScrollEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setNestedScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "pagingEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setPagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "saveFormDataDisabled":
                        ((WebViewDelegate) mViewManager)
                                .setSaveFormDataDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // The doubled prefix in setSetSupportMultipleWindows comes from a prop name
                    // that itself starts with "set". A null value becomes true.
                    case "setSupportMultipleWindows":
                        ((WebViewDelegate) mViewManager)
                                .setSetSupportMultipleWindows(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptObject":
                        ((WebViewDelegate) mViewManager)
                                .setInjectedJavaScriptObject(view, (value != null ? (String) value : null));
                        return;
                    case "pullToRefreshEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setPullToRefreshEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "messagingModuleName":
                        ((WebViewDelegate) mViewManager)
                                .setMessagingModuleName(view, (value != null ? (String) value : null));
                        return;
                    case "injectedJavaScriptBeforeContentLoaded":
                        ((WebViewDelegate) mViewManager)
                                .setInjectedJavaScriptBeforeContentLoaded(view, (value != null ? (String) value : null));
                        return;
                    case "overScrollMode":
                        ((WebViewDelegate) mViewManager)
                                .setOverScrollMode(view, (value != null ? (String) value : null));
                        return;
                    case "minimumFontSize":
                        ((WebViewDelegate) mViewManager)
                                .setMinimumFontSize(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "allowsProtectedMedia":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsProtectedMedia(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsAirPlayForMediaPlayback":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsAirPlayForMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScript":
                        ((WebViewDelegate) mViewManager)
                                .setInjectedJavaScript(view, (value != null ? (String) value : null));
                        return;
                    case "messagingEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setMessagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "forceDarkOn":
                        ((WebViewDelegate) mViewManager)
                                .setForceDarkOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheMode":
                        ((WebViewDelegate) mViewManager)
                                .setCacheMode(view, (String) value);
                        return;
                    case "dataDetectorTypes":
                        ((WebViewDelegate) mViewManager)
                                .setDataDetectorTypes(view, (ReadableArray) value);
                        return;
                    case "suppressMenuItems":
                        ((WebViewDelegate) mViewManager)
                                .setSuppressMenuItems(view, (ReadableArray) value);
                        return;
                    case "allowsFullscreenVideo":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsFullscreenVideo(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccess":
                        ((WebViewDelegate) mViewManager)
                                .setAllowFileAccess(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "textInteractionEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setTextInteractionEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnScroll":
                        ((WebViewDelegate) mViewManager)
                                .setHasOnScroll(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsInlineMediaPlayback":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsInlineMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // The prop name starts with "set", so the delegate method reads
                    // setSetBuiltInZoomControls. A null value becomes true.
                    case "setBuiltInZoomControls":
                        ((WebViewDelegate) mViewManager)
                                .setSetBuiltInZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptForMainFrameOnly":
                        ((WebViewDelegate) mViewManager)
                                .setInjectedJavaScriptForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsBackForwardNavigationGestures":
                        ((WebViewDelegate) mViewManager)
                                .setAllowsBackForwardNavigationGestures(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowUniversalAccessFromFileURLs":
                        ((WebViewDelegate) mViewManager)
                                .setAllowUniversalAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setCacheEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsVerticalScrollIndicator":
                        ((WebViewDelegate) mViewManager)
                                .setShowsVerticalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "androidLayerType":
                        ((WebViewDelegate) mViewManager)
                                .setAndroidLayerType(view, (String) value);
                        return;
                    case "limitsNavigationsToAppBoundDomains":
                        ((WebViewDelegate) mViewManager)
                                .setLimitsNavigationsToAppBoundDomains(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccessFromFileURLs":
                        ((WebViewDelegate) mViewManager)
                                .setAllowFileAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "mixedContentMode":
                        ((WebViewDelegate) mViewManager)
                                .setMixedContentMode(view, (String) value);
                        return;
                    case "indicatorStyle":
                        ((WebViewDelegate) mViewManager)
                                .setIndicatorStyle(view, (String) value);
                        return;
                    case "domStorageEnabled":
                        ((WebViewDelegate) mViewManager)
                                .setDomStorageEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hasOnOpenWindowEvent":
                        ((WebViewDelegate) mViewManager)
                                .setHasOnOpenWindowEvent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "removeIosKeyboardObserver":
                        ((WebViewDelegate) mViewManager)
                                .setRemoveIosKeyboardObserver(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "mediaPlaybackRequiresUserAction":
                        ((WebViewDelegate) mViewManager)
                                .setMediaPlaybackRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "refreshControlLightMode":
                        ((WebViewDelegate) mViewManager)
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
                        ((TouchableDelegate) mViewManager)
                                .setRippleRadius(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "rippleColor":
                        ((TouchableDelegate) mViewManager)
                                .setRippleColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "pointerEvents":
                        ((TouchableDelegate) mViewManager)
                                .setPointerEvents(view, (String) value);
                        return;
                    case "touchSoundDisabled":
                        ((TouchableDelegate) mViewManager)
                                .setTouchSoundDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "borderColor":
                        ((TouchableDelegate) mViewManager)
                                .setBorderColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // A null borderStyle becomes the string "solid", so the delegate never
                    // receives null for this prop.
                    case "borderStyle":
                        ((TouchableDelegate) mViewManager)
                                .setBorderStyle(view, (value == null ? "solid" : (String) value));
                        return;
                    // borderWidth is narrowed to float, and null becomes 0f.
                    case "borderWidth":
                        ((TouchableDelegate) mViewManager)
                                .setBorderWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "borderless":
                        ((TouchableDelegate) mViewManager)
                                .setBorderless(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "exclusive":
                        ((TouchableDelegate) mViewManager)
                                .setExclusive(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "enabled":
                        ((TouchableDelegate) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "foreground":
                        ((TouchableDelegate) mViewManager)
                                .setForeground(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            case 8:
                switch (prop) {
                    // Kind 8 handles this one prop only. Every other name breaks out to
                    // super.setProperty.
                    case "unstable_forceActive":
                        ((ForceActiveDelegate) mViewManager)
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
                        ((CircleDelegate) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((CircleDelegate) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((CircleDelegate) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    // fillRule becomes 1 on null, while clipRule, strokeLinecap and strokeLinejoin
                    // become 0. intValue truncates toward zero, so 1.9 becomes 1.
                    case "fillRule":
                        ((CircleDelegate) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((CircleDelegate) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((CircleDelegate) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((CircleDelegate) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((CircleDelegate) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((CircleDelegate) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    // The null check is written the other way round from the shape helpers, but
                    // the result is the same. Null becomes 1f, and any other value is narrowed
                    // from Double.
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((CircleDelegate) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((CircleDelegate) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "cx":
                        ((CircleDelegate) mViewManager)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((CircleDelegate) mViewManager)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((CircleDelegate) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((CircleDelegate) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((CircleDelegate) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((CircleDelegate) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((CircleDelegate) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((CircleDelegate) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((CircleDelegate) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((CircleDelegate) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((CircleDelegate) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((CircleDelegate) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((CircleDelegate) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((CircleDelegate) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((CircleDelegate) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((CircleDelegate) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "r":
                        ((CircleDelegate) mViewManager)
                                .setR(view, new DynamicFromObject(value));
                        return;
                    case "strokeWidth":
                        ((CircleDelegate) mViewManager)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                break;
            case 10:
                switch (prop) {
                    // Kind 10 has the shape props plus font, fontSize and fontWeight, but no x, y,
                    // width or height. Names it does not list break out to super.setProperty.
                    case "markerEnd":
                        ((TextDelegate) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((TextDelegate) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((TextDelegate) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fontWeight":
                        ((TextDelegate) mViewManager)
                                .setFontWeight(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((TextDelegate) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((TextDelegate) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((TextDelegate) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((TextDelegate) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((TextDelegate) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((TextDelegate) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((TextDelegate) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((TextDelegate) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "fill":
                        ((TextDelegate) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "font":
                        ((TextDelegate) mViewManager)
                                .setFont(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((TextDelegate) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((TextDelegate) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((TextDelegate) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((TextDelegate) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((TextDelegate) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((TextDelegate) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "fontSize":
                        ((TextDelegate) mViewManager)
                                .setFontSize(view, new DynamicFromObject(value));
                        return;
                    case "strokeDasharray":
                        ((TextDelegate) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((TextDelegate) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((TextDelegate) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((TextDelegate) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((TextDelegate) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((TextDelegate) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((TextDelegate) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((TextDelegate) mViewManager)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                break;
            case 11:
                switch (prop) {
                    // Kind 11 accepts only a small subset of the shape props. stroke, fill, font
                    // and geometry names are not listed, so they break out to super.setProperty.
                    case "markerEnd":
                        ((UseElementDelegate) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((UseElementDelegate) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((UseElementDelegate) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "pointerEvents":
                        ((UseElementDelegate) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "mask":
                        ((UseElementDelegate) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((UseElementDelegate) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "markerStart":
                        ((UseElementDelegate) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "clipPath":
                        ((UseElementDelegate) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((UseElementDelegate) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((UseElementDelegate) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "responsible":
                        ((UseElementDelegate) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            case 12:
                switch (prop) {
                    // Kind 12 adds the rx and ry radii to the circle-style props. Both are wrapped
                    // in DynamicFromObject without a type check.
                    case "markerEnd":
                        ((EllipseDelegate) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((EllipseDelegate) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((EllipseDelegate) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((EllipseDelegate) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((EllipseDelegate) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((EllipseDelegate) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((EllipseDelegate) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((EllipseDelegate) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((EllipseDelegate) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "cx":
                        ((EllipseDelegate) mViewManager)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((EllipseDelegate) mViewManager)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    case "rx":
                        ((EllipseDelegate) mViewManager)
                                .setRx(view, new DynamicFromObject(value));
                        return;
                    case "ry":
                        ((EllipseDelegate) mViewManager)
                                .setRy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((EllipseDelegate) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((EllipseDelegate) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((EllipseDelegate) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((EllipseDelegate) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((EllipseDelegate) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((EllipseDelegate) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((EllipseDelegate) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((EllipseDelegate) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((EllipseDelegate) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((EllipseDelegate) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((EllipseDelegate) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((EllipseDelegate) mViewManager)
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
