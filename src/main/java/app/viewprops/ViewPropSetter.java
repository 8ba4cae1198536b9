/*
 * Routes React Native props and commands, each given by name with a loosely typed value, to typed
 * setters on one view manager, which is cast to the interface that an integer kind selects.
 * setProperty switches first on kind and then on the prop name. Kinds 0 to 12 are handled inline,
 * kinds 13 to 29 each go to one private helper, and any name that no case matches ends in the base
 * class's setProperty. receiveCommand does the same for commands, which only kinds 0, 2, 3, 4 and
 * 6 define. On the way, numbers are unboxed from Double and narrowed, strings are cast, colors go
 * through ColorPropConverter and loose values are wrapped in DynamicFromObject.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.viewmanagers.AndroidDrawerLayoutManagerInterface;
import com.facebook.react.viewmanagers.AndroidProgressBarManagerInterface;
import com.facebook.react.viewmanagers.AndroidSwipeRefreshLayoutManagerInterface;
import com.facebook.react.viewmanagers.AndroidSwitchManagerInterface;
import com.facebook.react.viewmanagers.DebuggingOverlayManagerInterface;
import com.facebook.react.viewmanagers.ModalHostViewManagerInterface;
import com.facebook.react.viewmanagers.RNCWebViewManagerInterface;
import com.facebook.react.viewmanagers.RNGestureHandlerButtonManagerInterface;
import com.facebook.react.viewmanagers.RNGestureHandlerRootViewManagerInterface;
import com.facebook.react.viewmanagers.RNSVGCircleManagerInterface;
import com.facebook.react.viewmanagers.RNSVGClipPathManagerInterface;
import com.facebook.react.viewmanagers.RNSVGDefsManagerInterface;
import com.facebook.react.viewmanagers.RNSVGEllipseManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeBlendManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeColorMatrixManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeCompositeManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeFloodManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeGaussianBlurManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeMergeManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFeOffsetManagerInterface;
import com.facebook.react.viewmanagers.RNSVGFilterManagerInterface;
import com.facebook.react.viewmanagers.RNSVGForeignObjectManagerInterface;
import com.facebook.react.viewmanagers.RNSVGGroupManagerInterface;
import com.facebook.react.viewmanagers.RNSVGImageManagerInterface;
import com.facebook.react.viewmanagers.RNSVGLineManagerInterface;
import com.facebook.react.viewmanagers.RNSVGLinearGradientManagerInterface;
import com.facebook.react.viewmanagers.RNSVGMarkerManagerInterface;
import com.facebook.react.viewmanagers.RNSVGMaskManagerInterface;
import com.facebook.react.viewmanagers.RNSVGPathManagerInterface;
import com.facebook.react.viewmanagers.RNSVGPatternManagerInterface;

/**
 * Extending BaseViewManagerDelegate supplies mViewManager and the fallback setProperty and
 * receiveCommand. This class only puts a kind switch in front of that base handling. Because the
 * class is final, nothing can widen the routing by subclassing. A new prop or command name has to
 * be added to the matching switch below, or it keeps reaching the base class.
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
        // Hands the manager to the base class, whose mViewManager field every cast and every
        // setOpacity call below reads. The same object is cast to a different interface depending
        // on kind, so one stored reference serves all thirty routing branches.
        super(viewManager);
        // The kind is final and set once, so an instance never changes interface during its life,
        // and setProperty and receiveCommand both read the same value on every call. A value
        // outside 0 to 29, such as -1 or 30, matches no case in either switch. Every prop and
        // every command for such an instance then goes straight to the base class.
        this.kind = kind;
    }

    /**
     * Applies kind 13 props through RNSVGFeBlendManagerInterface. Any name not listed goes to
     * super.setProperty from the default branch, so the caller must return right after calling
     * this.
     */
    private final void setBlendProp(View view, String prop, Object value) {
        // The cast to RNSVGFeBlendManagerInterface in each case is not checked ahead of use. It
        // throws ClassCastException if the manager does not implement the type.
        switch (prop) {
            // The "height", "x", "y" and "width" cases wrap the value in DynamicFromObject instead
            // of converting it. The value keeps whatever type it arrived with, number or string,
            // and the delegate decides how to read it. Nothing is parsed or defaulted here, and a
            // null is wrapped as it is rather than replaced.
            case "height":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                // Each case returns instead of breaking. Control therefore never falls through
                // into the default branch, and the base handler runs only when no label matched
                // the name.
                return;
            // The null check before the String cast gives the same result as a bare cast, because
            // null stays null and a String passes through. A value of any other type, for example
            // a Double 3.0, throws ClassCastException at this cast. It is not turned into text
            // with toString.
            case "result":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // "in1" and "in2" are independent cases. A call carries exactly one prop, so setting
            // "in1" never clears or touches "in2" in the same call, and each needs its own
            // setProperty call.
            case "in1":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            // Unlike "in1" and "in2", "mode" is cast with no null guard. The outcome is the same,
            // since casting null to String yields null, so the delegate's setMode must itself
            // accept a null mode.
            case "mode":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setMode(view, (String) value);
                return;
            case "width":
                ((RNSVGFeBlendManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Reached for any name this helper has no label for, for example "opacity" or
            // "filter", which the blend list does not include. The base class then handles the
            // name. setProperty returns right after calling this helper, so the fallback runs once
            // per unmatched prop, not twice.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 14 props through RNSVGFeColorMatrixManagerInterface. Unlisted names go to
     * super.setProperty from the default branch, so the caller must not forward them a second time.
     */
    private final void setColorMatrixProp(View view, String prop, Object value) {
        // Java switches on a String by hashCode followed by equals. Matching is therefore exact
        // and case-sensitive: "Values", or "values" with a trailing space, misses every label and
        // goes to the base class. A null prop throws NullPointerException at this switch before
        // any case is tried.
        switch (prop) {
            case "height":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            // The array is handed over unchecked: neither its length nor its element types are
            // looked at here. Null passes through the cast as null, while a ReadableMap or a
            // number throws ClassCastException before the delegate is reached.
            case "values":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setValues(view, (ReadableArray) value);
                return;
            case "x":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            // "type" is a bare String cast like "mode" in the blend helper. A null type reaches
            // setType as null, and a non-String value throws ClassCastException here.
            case "type":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setType(view, (String) value);
                return;
            case "width":
                ((RNSVGFeColorMatrixManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Names this helper does not list, "in2" among them, fall to the base class. Sending
            // "in2" to a kind 14 view is therefore not an error here; the base class decides what
            // happens to it.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 15 props through RNSVGFeCompositeManagerInterface. The four k coefficients are
     * narrowed to float and become 0f on null. Unlisted names go to super.setProperty from the
     * default branch.
     */
    private final void setCompositeProp(View view, String prop, Object value) {
        // The case set here is the blend list plus the four k cases and "operator1", without
        // "mode". A name valid for one filter kind may fall to the default branch for another.
        switch (prop) {
            case "height":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // A Double such as 0.1 is narrowed to the nearest float, about 0.100000001, and a null
            // becomes 0f, so a missing k1 and an explicit 0 look the same to the delegate. The
            // cast requires a Double: an Integer or a String throws ClassCastException instead of
            // being converted.
            case "k1":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setK1(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // Narrowing can lose range as well as precision. A Double of 1e40 exceeds the float
            // range and arrives as Float.POSITIVE_INFINITY, and NaN stays NaN, because floatValue
            // does no clamping to finite values.
            case "k2":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setK2(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "k3":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setK3(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The k cases are independent. Updating only k2 calls only setK2, and k1, k3 and k4
            // are not re-sent or reset by this method.
            case "k4":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setK4(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "in1":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "in2":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setIn2(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // "operator1" is cast without a null guard or a default, so null reaches setOperator1
            // as null. Any mapping of the string to a fixed set of operators happens in the
            // delegate, not here.
            case "operator1":
                ((RNSVGFeCompositeManagerInterface) mViewManager)
                        .setOperator1(view, (String) value);
                return;
            // Unmatched names such as "mode" or "type" land here for kind 15 and are passed to the
            // base class unchanged, value included.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 16 props through RNSVGFeFloodManagerInterface. floodColor is wrapped in
     * DynamicFromObject, not run through ColorPropConverter like the color props elsewhere, so the
     * delegate reads the raw value.
     */
    private final void setFloodProp(View view, String prop, Object value) {
        // Flood has no "in1" or "in2" case, unlike the other filter helpers, so those names reach
        // the base class for kind 16.
        switch (prop) {
            case "floodColor":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setFloodColor(view, new DynamicFromObject(value));
                return;
            case "height":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // floodOpacity defaults to 1f on null, where most other float props in this class
            // default to 0f. A cleared floodOpacity therefore reaches the delegate as 1f, while
            // 0.35 arrives as the float nearest 0.35.
            case "floodOpacity":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setFloodOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            // The reversed ternary, null test first, behaves exactly like the value != null form
            // used elsewhere: null maps to null and a String is passed as is.
            case "result":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "width":
                ((RNSVGFeFloodManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Any name not listed for kind 16, for example "in1", is forwarded to the base class
            // with its original value.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 17 props through RNSVGFeGaussianBlurManagerInterface. The two deviation values
     * become 0f on null. Unlisted names go to super.setProperty from the default branch.
     */
    private final void setGaussianBlurProp(View view, String prop, Object value) {
        // The cases are the common filter fields plus "edgeMode" and the two deviations. "in2" has
        // no case here, so it reaches the base class.
        switch (prop) {
            case "height":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "in1":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // edgeMode is a bare cast with no default. A missing value reaches setEdgeMode as null
            // and is not replaced by any string here.
            case "edgeMode":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setEdgeMode(view, (String) value);
                return;
            // A negative Double such as -2.0 is narrowed to -2.0f and passed on, and null becomes
            // 0f. No range check happens here, so any clamping of deviations is left to the
            // delegate.
            case "stdDeviationX":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setStdDeviationX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // stdDeviationY is a separate prop. Sending only stdDeviationX calls only
            // setStdDeviationX, so the two deviations can differ, for example 4f and 0f.
            case "stdDeviationY":
                ((RNSVGFeGaussianBlurManagerInterface) mViewManager)
                        .setStdDeviationY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // Unmatched names for kind 17 continue to the base class with their raw values.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 18 props through RNSVGFeMergeManagerInterface. nodes is a plain array cast, so
     * null passes through and any other type throws ClassCastException.
     */
    private final void setMergeProp(View view, String prop, Object value) {
        // The merge list is the shortest of the filter helpers: the common filter fields plus
        // "nodes", with no "in1" or "in2" case.
        switch (prop) {
            case "height":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setResult(view, (value == null ? null : (String) value));
                return;
            case "x":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // Only the container type is checked by the cast; the elements of the array are not
            // inspected here. An empty array passes through the same way as a populated one.
            case "nodes":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setNodes(view, (ReadableArray) value);
                return;
            case "width":
                ((RNSVGFeMergeManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Unlisted names for kind 18 reach the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 19 props through RNSVGFeOffsetManagerInterface. dx and dy are wrapped in
     * DynamicFromObject like the position props, so the delegate decides how to read them.
     */
    private final void setOffsetProp(View view, String prop, Object value) {
        // The offset helper adds "dx" and "dy" to the common filter fields and takes one input,
        // "in1".
        switch (prop) {
            case "height":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "result":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setResult(view, (value != null ? (String) value : null));
                return;
            case "x":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "dx":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setDx(view, new DynamicFromObject(value));
                return;
            case "dy":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setDy(view, new DynamicFromObject(value));
                return;
            // "in1" is cast with a null guard that changes nothing; null and String both pass
            // unchanged, and other types throw ClassCastException.
            case "in1":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setIn1(view, (value != null ? (String) value : null));
                return;
            case "width":
                ((RNSVGFeOffsetManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Names such as "in2", which the offset list omits, go to the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 20 props through RNSVGFilterManagerInterface. The two unit props are plain
     * String casts with no default, so null reaches the delegate as null.
     */
    private final void setFilterProp(View view, String prop, Object value) {
        // Filter is the only helper in the 13 to 20 range with no "result" or "in1" case. Those
        // names therefore reach the base class for kind 20.
        switch (prop) {
            case "primitiveUnits":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setPrimitiveUnits(view, (String) value);
                return;
            case "height":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // filterUnits, like primitiveUnits, takes the raw String. Whatever the caller sends,
            // including an unrecognized word, is passed on, and this code checks no allowed list.
            case "filterUnits":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setFilterUnits(view, (String) value);
                return;
            case "x":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // The reversed null test gives the same value as the other form: a String name is
            // passed through and null stays null.
            case "name":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setName(view, (value == null ? null : (String) value));
                return;
            case "width":
                ((RNSVGFilterManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            // Names with no case here, for instance "opacity", are not applied by this helper at
            // all. The base class decides what, if anything, they do.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 21 props through RNSVGForeignObjectManagerInterface, the fullest shape list in
     * this class. Opacity is the one prop here that goes through BaseViewManager instead of the
     * delegate.
     */
    private final void setForeignObjectProp(View view, String prop, Object value) {
        // The case list covers paint, stroke, marker, clip, mask, font and size props. Props that
        // differ between shape kinds are few, so a change to one shared prop usually has to be
        // repeated in each helper that lists it.
        switch (prop) {
            case "filter":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            // This case calls setOpacity on mViewManager as a BaseViewManager with no interface
            // cast. A kind mismatch therefore cannot fail here; only the Double cast can throw. A
            // cleared opacity becomes 1f, while 0.5 arrives as 0.5f.
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            // matrix is passed as a ReadableArray with no length check. Null passes through as
            // null, and a non-array value throws ClassCastException before the delegate runs.
            case "matrix":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            // propList is forwarded whole as the same ReadableArray object. Its contents are not
            // read or copied here, so the delegate receives exactly what the prop map held.
            case "propList":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            // stroke stays raw inside DynamicFromObject, unlike "color", which is converted a few
            // cases below. The delegate therefore sees the value in its original form, whether a
            // number, a string or a map.
            case "stroke":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            // fillRule defaults to 1 on null, unlike clipRule, which defaults to 0. The Double is
            // truncated toward zero, so 1.9 becomes 1 and -0.5 becomes 0 rather than being
            // rounded.
            case "fillRule":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            // strokeOpacity and fillOpacity share the 1f default for null, while strokeDashoffset
            // and strokeMiterlimit default to 0f. The default depends on the prop, not on the
            // kind.
            case "strokeOpacity":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            // A Double such as 2.5 becomes 2.5f, and null becomes 0f, so an absent dash offset and
            // an explicit 0 are indistinguishable downstream.
            case "strokeDashoffset":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            // font is wrapped without inspection, so a map of font fields and a null both reach
            // setFont, the latter as a wrapped null.
            case "font":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // strokeMiterlimit gets 0f on null, not a larger positive default. A cleared miter
            // limit therefore reaches the delegate as 0f.
            case "strokeMiterlimit":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The color is resolved here with the view's own context, so the conversion runs
            // before the delegate sees the value and the delegate receives the converter's result
            // instead of the raw prop.
            case "color":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            // vectorEffect is truncated to int with 0 for null. A value outside the int range
            // saturates, so 3e10 becomes Integer.MAX_VALUE and NaN becomes 0, with no error
            // raised.
            case "vectorEffect":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            // clipRule differs from fillRule only in its null default, 0 instead of 1. Both use
            // the same Double cast and truncation.
            case "clipRule":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            // The cast requires a Boolean, so a numeric 1.0 or the string "true" throws
            // ClassCastException rather than being read as true. Null maps to false.
            case "responsible":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((RNSVGForeignObjectManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // Unlisted names, "src" among them, reach the base class for kind 21.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 22 props through RNSVGGroupManagerInterface. This is the shape list without
     * height, x, y and width, so those four names reach super.setProperty from the default branch.
     */
    private final void setGroupProp(View view, String prop, Object value) {
        // Case order carries no meaning: a String switch picks the single matching label. Cases
        // can be reordered, or new ones added anywhere above default, without changing which
        // setter runs.
        switch (prop) {
            case "filter":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                // Opacity bypasses RNSVGGroupManagerInterface, so a kind 22 instance wrapped
                // around a manager that lacks this interface still applies opacity, and fails only
                // on the first interface-cast prop.
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            // Same truncation and null default of 1 as the other shape helpers: 0.0 gives 0, 1.0
            // gives 1, and null also gives 1.
            case "fillRule":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The converter is called even when the value is null. Whatever it returns for null,
            // the view's context is always passed, so the result reaches setColor without a local
            // null branch.
            case "color":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "fontSize":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            // responsible defaults to false on null in every kind that lists it, so clearing the
            // prop always sends false.
            case "responsible":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((RNSVGGroupManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // For a kind 22 view, "width", "height", "x" and "y" arrive here together with any
            // name unknown to the group list.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 23 props through RNSVGImageManagerInterface. It adds src, align and meetOrSlice
     * to the shape props, and has no font, fontSize or fontWeight case.
     */
    private final void setImageProp(View view, String prop, Object value) {
        // The image list adds "src", "align" and "meetOrSlice" to the shape props. As in the other
        // helpers, each case issues exactly one delegate call and then returns.
        switch (prop) {
            case "filter":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            // src is cast to ReadableMap without a null guard or a key check. Null passes through,
            // and a plain String throws ClassCastException, so the caller must send a map or null.
            case "src":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setSrc(view, (ReadableMap) value);
                return;
            case "fill":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // align is passed as text. The guard leaves the value unchanged, and no list of
            // accepted alignments is checked here.
            case "align":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            // meetOrSlice is truncated to int with 0 for null, so 1.0 gives 1 and 1.7 also gives
            // 1.
            case "meetOrSlice":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((RNSVGImageManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // The font names "font", "fontSize" and "fontWeight" reach the base class from here
            // for kind 23, because the image list leaves them out.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 24 props through RNSVGLineManagerInterface. The endpoints x1, y1, x2 and y2 are
     * wrapped in DynamicFromObject, and there is no width, height or font case.
     */
    private final void setLineProp(View view, String prop, Object value) {
        // The line list drops size, position and font cases and adds four endpoint cases. Any name
        // shared with the other shapes behaves the same way here.
        switch (prop) {
            case "filter":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                // The opacity default is 1f here as in every helper that lists opacity. A Double
                // 0.0 becomes 0f, distinct from a null, which becomes 1f.
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // x1, x2, y1 and y2 are wrapped one per call. Updating only x1 calls only setX1, and a
            // null in any of them is wrapped rather than replaced by 0.
            case "x1":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // Color conversion uses the context of the view being updated, so two views in
            // different contexts each get their color resolved with their own context.
            case "color":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((RNSVGLineManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // A "width" or "font" sent to a kind 24 view reaches the base class here instead of
            // RNSVGLineManagerInterface.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 25 props through RNSVGLinearGradientManagerInterface. It has no stroke, fill or
     * font props, so those names reach super.setProperty from the default branch.
     */
    private final void setGradientProp(View view, String prop, Object value) {
        // The gradient list has no filter, stroke, fill, font or propList case. It keeps the
        // marker, clip, mask and display cases, which are shared with the shapes.
        switch (prop) {
            // gradientUnits is truncated to int with 0 for null, so 1.0 gives 1, and a missing
            // value and 0.0 both give 0.
            case "gradientUnits":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setGradientUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "opacity":
                // The reversed null test yields the same values as elsewhere: null gives 1f and
                // 0.25 gives 0.25f.
                mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                return;
            case "matrix":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "pointerEvents":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // The endpoint names repeat those of the line helper but go to a different interface.
            // The same name maps to a different setter depending on kind.
            case "x1":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setX1(view, new DynamicFromObject(value));
                return;
            case "x2":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setX2(view, new DynamicFromObject(value));
                return;
            case "y1":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setY1(view, new DynamicFromObject(value));
                return;
            case "y2":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setY2(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // gradient is forwarded as the same ReadableArray. Its entries are not inspected or
            // sorted here, and null reaches setGradient as null.
            case "gradient":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setGradient(view, (ReadableArray) value);
                return;
            case "markerStart":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "clipPath":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            // gradientTransform is a separate array from "matrix". Both are forwarded uncast
            // beyond ReadableArray, so setting one never affects the other here.
            case "gradientTransform":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setGradientTransform(view, (ReadableArray) value);
                return;
            case "responsible":
                ((RNSVGLinearGradientManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            // Unlisted names for kind 25, such as "fill", continue to the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 26 props through RNSVGMarkerManagerInterface. The viewBox values minX, minY,
     * vbWidth and vbHeight become 0f on null. refX, refY, markerWidth and markerHeight are wrapped
     * unchanged in DynamicFromObject.
     */
    private final void setMarkerProp(View view, String prop, Object value) {
        // The marker list is the largest in this class. It combines the shape props with viewBox
        // floats, reference points, marker sizing and alignment, and each name still maps to
        // exactly one delegate call.
        switch (prop) {
            // A missing vbHeight becomes 0f, so it cannot be told apart from an explicit 0 once it
            // reaches the delegate. The four viewBox cases are independent and can arrive in any
            // order.
            case "vbHeight":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            // orient is passed as a string with no parsing. A numeric orient sent as a Double
            // would throw ClassCastException at this cast.
            case "orient":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setOrient(view, (value != null ? (String) value : null));
                return;
            case "propList":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fill":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "minX":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            // refX and refY are wrapped rather than narrowed, so a string value passes through,
            // where the viewBox floats above would throw on a string.
            case "refX":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setRefX(view, new DynamicFromObject(value));
                return;
            case "refY":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setRefY(view, new DynamicFromObject(value));
                return;
            case "strokeMiterlimit":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            // markerUnits is a string here, whereas similar unit props in the mask and pattern
            // helpers are truncated ints. A value of the wrong type for either form throws at the
            // cast.
            case "markerUnits":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerUnits(view, (value != null ? (String) value : null));
                return;
            case "markerWidth":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerWidth(view, new DynamicFromObject(value));
                return;
            case "vbWidth":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            // Truncation gives 0 for 0.9, and null also gives 0.
            case "meetOrSlice":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "markerHeight":
                ((RNSVGMarkerManagerInterface) mViewManager)
                        .setMarkerHeight(view, new DynamicFromObject(value));
                return;
            // Names not in the marker list reach the base class; "x", "y", "width" and "height"
            // are among them for kind 26.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 27 props through RNSVGMaskManagerInterface. The three int props maskUnits,
     * maskContentUnits and maskType are truncated and become 0 on null.
     */
    private final void setMaskProp(View view, String prop, Object value) {
        // The mask list is the shape props plus position, size and three int unit props.
        switch (prop) {
            case "filter":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // maskUnits truncates toward zero, so 1.0 gives 1 and 0.99 gives 0. The same rule
            // holds for maskType and maskContentUnits.
            case "maskUnits":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMaskUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            // maskType is independent of maskUnits and maskContentUnits, so setting one int leaves
            // the other two untouched in this call.
            case "maskType":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMaskType(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fontSize":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            case "maskContentUnits":
                ((RNSVGMaskManagerInterface) mViewManager)
                        .setMaskContentUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            // Unlisted names for kind 27 reach the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 28 props through RNSVGPathManagerInterface. Path data in d is passed as a
     * String, with no width, height, x or y case.
     */
    private final void setPathProp(View view, String prop, Object value) {
        // The path list is the shape props plus the single "d" case. Size and position names reach
        // the default branch.
        switch (prop) {
            case "filter":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "matrix":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            case "fillOpacity":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            // The "d" string is passed on unparsed, whatever its length. A ReadableArray or any
            // other non-String value throws ClassCastException at the cast.
            case "d":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setD(view, (value != null ? (String) value : null));
                return;
            case "fill":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            case "name":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "color":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "markerStart":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "strokeDasharray":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            case "clipPath":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "strokeWidth":
                ((RNSVGPathManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // Names with no label for kind 28 are forwarded to the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Applies kind 29 props through RNSVGPatternManagerInterface. It combines the shape props with
     * viewBox values, pattern unit ints and patternTransform. Unlisted names go to
     * super.setProperty from the default branch.
     */
    private final void setPatternProp(View view, String prop, Object value) {
        // The pattern list combines shape props, position and size, viewBox floats, alignment, two
        // int unit props and patternTransform.
        switch (prop) {
            case "vbHeight":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setVbHeight(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "filter":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFilter(view, (value != null ? (String) value : null));
                return;
            case "opacity":
                mViewManager.setOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "height":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setHeight(view, new DynamicFromObject(value));
                return;
            case "matrix":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMatrix(view, (ReadableArray) value);
                return;
            case "propList":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setPropList(view, (ReadableArray) value);
                return;
            case "markerEnd":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMarkerEnd(view, (value != null ? (String) value : null));
                return;
            case "markerMid":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMarkerMid(view, (value != null ? (String) value : null));
                return;
            case "stroke":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStroke(view, new DynamicFromObject(value));
                return;
            case "fontWeight":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFontWeight(view, new DynamicFromObject(value));
                return;
            case "fillRule":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                return;
            case "strokeOpacity":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "pointerEvents":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setPointerEvents(view, (value != null ? (String) value : null));
                return;
            // patternUnits and patternContentUnits truncate to int with 0 for null, so 1.0 gives 1
            // and a missing value gives 0.
            case "patternUnits":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setPatternUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "patternContentUnits":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setPatternContentUnits(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "fillOpacity":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFillOpacity(view, (value != null ? ((Double) value).floatValue() : 1f));
                return;
            case "strokeDashoffset":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "x":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setX(view, new DynamicFromObject(value));
                return;
            case "y":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setY(view, new DynamicFromObject(value));
                return;
            case "fill":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFill(view, new DynamicFromObject(value));
                return;
            case "font":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFont(view, new DynamicFromObject(value));
                return;
            case "mask":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMask(view, (value != null ? (String) value : null));
                return;
            // minX and minY are narrowed floats, not wrapped values. A string such as "10" throws
            // here, whereas the same string for "x" would be wrapped and passed on.
            case "minX":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMinX(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "minY":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMinY(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "name":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setName(view, (value != null ? (String) value : null));
                return;
            case "strokeMiterlimit":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "align":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setAlign(view, (value != null ? (String) value : null));
                return;
            case "color":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                return;
            case "vectorEffect":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "width":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setWidth(view, new DynamicFromObject(value));
                return;
            case "markerStart":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMarkerStart(view, (value != null ? (String) value : null));
                return;
            case "vbWidth":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setVbWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                return;
            case "fontSize":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setFontSize(view, new DynamicFromObject(value));
                return;
            case "strokeDasharray":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeDasharray(view, new DynamicFromObject(value));
                return;
            // patternTransform is forwarded as a ReadableArray without a length check; null passes
            // and a map throws.
            case "patternTransform":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setPatternTransform(view, (ReadableArray) value);
                return;
            case "clipPath":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setClipPath(view, (value != null ? (String) value : null));
                return;
            case "clipRule":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeLinecap":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "display":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setDisplay(view, (value != null ? (String) value : null));
                return;
            case "strokeLinejoin":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "responsible":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                return;
            case "meetOrSlice":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setMeetOrSlice(view, (value != null ? ((Double) value).intValue() : 0));
                return;
            case "strokeWidth":
                ((RNSVGPatternManagerInterface) mViewManager)
                        .setStrokeWidth(view, new DynamicFromObject(value));
                return;
            // Unlisted names for kind 29 reach the base class.
            default:
                super.setProperty(view, prop, value);
        }
    }

    /**
     * Dispatches a command by kind and then by name. Within the five kinds that define commands,
     * an unknown name returns without reaching the base class. All other kinds, including 1, 5 and
     * 7 to 29, send every command to the base class.
     */
    @Override
    public void receiveCommand(View view, String name, ReadableArray args) {
        // Only kinds 0, 2, 3, 4 and 6 have a case. Commands for a kind 1 progress bar or a kind 5
        // modal therefore go through the default branch to super.
        switch (this.kind) {
            case 0:
                // A null name throws NullPointerException at this String switch. For kinds that
                // fall to the default branch, a null name is passed to the base class instead.
                switch (name) {
                    case "closeDrawer":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .closeDrawer(view);
                        return;
                    case "openDrawer":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .openDrawer(view);
                        return;
                }
                // Returning here, instead of breaking, keeps an unmatched drawer command, for
                // example "toggleDrawer", from reaching super.receiveCommand. It is ignored
                // without error.
                return;
            case 2:
                switch (name) {
                    // Reads element 0 of args as a boolean, so args must be non-null and hold a
                    // boolean at index 0. The drawer commands above never touch args, so a null
                    // args is harmless for them.
                    case "setNativeRefreshing":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setNativeRefreshing(view, args.getBoolean(0));
                        return;
                }
                // An unknown command for kind 2 is dropped here, the same as for kind 0.
                return;
            case 3:
                switch (name) {
                    // The value comes from args, not from the "value" prop handled in setProperty.
                    // The command and the prop are separate paths to the same switch.
                    case "setNativeValue":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setNativeValue(view, args.getBoolean(0));
                        return;
                }
                return;
            case 4:
                switch (name) {
                    // clearElementsHighlights reads no arguments, so a null or empty args works
                    // for it, unlike the two highlight commands below, which read index 0.
                    case "clearElementsHighlights":
                        ((DebuggingOverlayManagerInterface) mViewManager)
                                .clearElementsHighlights(view);
                        return;
                    // Element 0 must be an array. Its elements are passed on as one ReadableArray
                    // and are not inspected here.
                    case "highlightTraceUpdates":
                        ((DebuggingOverlayManagerInterface) mViewManager)
                                .highlightTraceUpdates(view, args.getArray(0));
                        return;
                    case "highlightElements":
                        ((DebuggingOverlayManagerInterface) mViewManager)
                                .highlightElements(view, args.getArray(0));
                        return;
                }
                // Kind 4 has commands but no props: setProperty has no case 4, so every kind 4
                // prop goes to the base class.
                return;
            case 6:
                switch (name) {
                    // The navigation commands goBack, goForward, reload, stopLoading,
                    // clearFormData, clearHistory and requestFocus take no arguments. Only
                    // clearCache, loadUrl, postMessage and injectJavaScript read index 0.
                    case "goBack":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .goBack(view);
                        return;
                    case "stopLoading":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .stopLoading(view);
                        return;
                    case "reload":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .reload(view);
                        return;
                    // The boolean at index 0 is passed unchanged. The command fails at the read if
                    // args is empty or if index 0 holds another type.
                    case "clearCache":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .clearCache(view, args.getBoolean(0));
                        return;
                    case "goForward":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .goForward(view);
                        return;
                    case "clearFormData":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .clearFormData(view);
                        return;
                    // The string at index 0 is forwarded as is; it is not validated or encoded
                    // here.
                    case "loadUrl":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .loadUrl(view, args.getString(0));
                        return;
                    case "clearHistory":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .clearHistory(view);
                        return;
                    case "requestFocus":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .requestFocus(view);
                        return;
                    // postMessage and injectJavaScript both read a single string at index 0 and
                    // differ only in which delegate method receives it.
                    case "postMessage":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .postMessage(view, args.getString(0));
                        return;
                    case "injectJavaScript":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .injectJavaScript(view, args.getString(0));
                        return;
                }
                // Unknown names for kind 6 end here, silently, instead of reaching the base class.
                return;
            // Reached for every kind without a command case. The base class receives the original
            // name and args unchanged.
            default:
                super.receiveCommand(view, name, args);
        }
    }

    /**
     * Applies one prop per call. Kinds 0 to 12 match the name inline and break out to the base
     * class when no label fits; kinds 13 to 29 delegate wholly to a helper and return. The final
     * super call catches the break path together with kind 4 and any kind outside 0 to 29.
     */
    @Override
    public void setProperty(View view, String prop, Object value) {
        // The kind picks the delegate interface the manager is cast to:
        // 0 AndroidDrawerLayoutManagerInterface, 1 AndroidProgressBarManagerInterface,
        // 2 AndroidSwipeRefreshLayoutManagerInterface, 3 AndroidSwitchManagerInterface,
        // 5 ModalHostViewManagerInterface, 6 RNCWebViewManagerInterface,
        // 7 RNGestureHandlerButtonManagerInterface, 8 RNGestureHandlerRootViewManagerInterface,
        // 9 RNSVGCircleManagerInterface, 10 RNSVGClipPathManagerInterface,
        // 11 RNSVGDefsManagerInterface and 12 RNSVGEllipseManagerInterface. Kinds 13 to 29 go to
        // the private helpers above. The manager must implement the interface for its kind, or the
        // first matching prop throws ClassCastException.
        switch (this.kind) {
            case 0:
                switch (prop) {
                    // Both drawer color props run through ColorPropConverter with the view's
                    // context before reaching the delegate.
                    case "drawerBackgroundColor":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setDrawerBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // keyboardDismissMode, drawerPosition and drawerLockMode are bare String casts
                    // with no default, so null reaches the delegate as null.
                    case "keyboardDismissMode":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setKeyboardDismissMode(view, (String) value);
                        return;
                    case "statusBarBackgroundColor":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setStatusBarBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // drawerWidth is the one float prop here that keeps null. It is boxed as a
                    // Float, so 240.0 becomes Float 240.0f and a missing value arrives as null
                    // instead of 0f.
                    case "drawerWidth":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setDrawerWidth(view, (value != null ? Float.valueOf(((Double) value).floatValue()) : null));
                        return;
                    case "drawerPosition":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setDrawerPosition(view, (String) value);
                        return;
                    case "drawerLockMode":
                        ((AndroidDrawerLayoutManagerInterface) mViewManager)
                                .setDrawerLockMode(view, (String) value);
                        return;
                }
                // A matched case has already returned, so only unmatched names get here. The break
                // sends them to the base class call at the end of the method, and no prop is
                // applied twice.
                break;
            case 1:
                switch (prop) {
                    // progress stays a double with no narrowing, so 0.123456789 keeps full
                    // precision. Null becomes 0d.
                    case "progress":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setProgress(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    // testID maps null to an empty string instead of null, so setTestID never
                    // receives null from this case.
                    case "testID":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setTestID(view, (value == null ? "" : (String) value));
                        return;
                    case "typeAttr":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setTypeAttr(view, (value != null ? (String) value : null));
                        return;
                    case "color":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // indeterminate and animating have opposite null defaults: false for
                    // indeterminate, true for animating.
                    case "indeterminate":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setIndeterminate(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animating":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setAnimating(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "styleAttr":
                        ((AndroidProgressBarManagerInterface) mViewManager)
                                .setStyleAttr(view, (value != null ? (String) value : null));
                        return;
                }
                // Unknown kind 1 names fall to the base class call after the switch.
                break;
            case 2:
                switch (prop) {
                    // enabled defaults to true on null, while refreshing defaults to false; each
                    // uses its own Boolean cast.
                    case "enabled":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    // colors is a ReadableArray of raw entries. Unlike the single color props, its
                    // entries are not converted with ColorPropConverter here.
                    case "colors":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setColors(view, (ReadableArray) value);
                        return;
                    case "progressBackgroundColor":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setProgressBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // progressViewOffset is narrowed to float with 0f for null, so 64.0 becomes
                    // 64.0f.
                    case "progressViewOffset":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setProgressViewOffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "refreshing":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setRefreshing(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // size is a bare cast, so null reaches setSize as null.
                    case "size":
                        ((AndroidSwipeRefreshLayoutManagerInterface) mViewManager)
                                .setSize(view, (String) value);
                        return;
                }
                break;
            case 3:
                switch (prop) {
                    // All four track and thumb color props go through ColorPropConverter with the
                    // view's context.
                    case "trackColorForFalse":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setTrackColorForFalse(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackTintColor":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setTrackTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "trackColorForTrue":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setTrackColorForTrue(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "thumbColor":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setThumbColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // enabled and disabled are separate props with opposite null defaults, true
                    // and false. This code sends each to its own setter and does not reconcile
                    // them when both arrive.
                    case "enabled":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "disabled":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "on":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "thumbTintColor":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setThumbTintColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // The "value" prop and the setNativeValue command reach different delegate
                    // methods, setValue here and setNativeValue in receiveCommand.
                    case "value":
                        ((AndroidSwitchManagerInterface) mViewManager)
                                .setValue(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // Every boolean in the modal list defaults to false on null. identifier is the only
            // numeric prop, and it is truncated to int.
            case 5:
                switch (prop) {
                    case "presentationStyle":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setPresentationStyle(view, (String) value);
                        return;
                    case "supportedOrientations":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setSupportedOrientations(view, (ReadableArray) value);
                        return;
                    case "transparent":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setTransparent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // identifier truncates toward zero: 7.9 gives 7 and null gives 0.
                    case "identifier":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setIdentifier(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "statusBarTranslucent":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setStatusBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowSwipeDismissal":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setAllowSwipeDismissal(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "animated":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setAnimated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "visible":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setVisible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "navigationBarTranslucent":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setNavigationBarTranslucent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hardwareAccelerated":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setHardwareAccelerated(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // presentationStyle and animationType are bare casts, so null passes through
                    // as null.
                    case "animationType":
                        ((ModalHostViewManagerInterface) mViewManager)
                                .setAnimationType(view, (String) value);
                        return;
                }
                break;
            // The web view list is the longest inline case. Boolean defaults differ by prop, some
            // true and some false, so each default must be read from its own case.
            case 6:
                switch (prop) {
                    case "sharedCookiesEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSharedCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "incognito":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setIncognito(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "applicationNameForUserAgent":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setApplicationNameForUserAgent(view, (value != null ? (String) value : null));
                        return;
                    // textZoom truncates to int, so 100.0 gives 100 and null gives 0. A value
                    // beyond the int range saturates at Integer.MAX_VALUE.
                    case "textZoom":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setTextZoom(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    // contentInset, newSource and basicAuthCredential are forwarded as ReadableMap
                    // without a key check. Null passes through, and a non-map value throws
                    // ClassCastException.
                    case "contentInset":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setContentInset(view, (ReadableMap) value);
                        return;
                    case "newSource":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setNewSource(view, (ReadableMap) value);
                        return;
                    case "basicAuthCredential":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setBasicAuthCredential(view, (ReadableMap) value);
                        return;
                    case "allowsPictureInPictureMediaPlayback":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsPictureInPictureMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // This boolean defaults to true on null, as bounces and javaScriptEnabled
                    // below also do.
                    case "fraudulentWebsiteWarningEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setFraudulentWebsiteWarningEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "bounces":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setBounces(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "userAgent":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setUserAgent(view, (value != null ? (String) value : null));
                        return;
                    case "mediaCapturePermissionGrantType":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMediaCapturePermissionGrantType(view, (String) value);
                        return;
                    case "lackPermissionToDownloadMessage":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setLackPermissionToDownloadMessage(view, (value != null ? (String) value : null));
                        return;
                    case "downloadingMessage":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setDownloadingMessage(view, (value != null ? (String) value : null));
                        return;
                    case "profileName":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setProfileName(view, (value != null ? (String) value : null));
                        return;
                    case "enableApplePay":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setEnableApplePay(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "scrollEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "javaScriptCanOpenWindowsAutomatically":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setJavaScriptCanOpenWindowsAutomatically(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "paymentRequestEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setPaymentRequestEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hideWebViewMarkers":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setHideWebViewMarkers(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowingReadAccessToURL":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowingReadAccessToURL(view, (value != null ? (String) value : null));
                        return;
                    // javaScriptEnabled defaults to true, while
                    // javaScriptCanOpenWindowsAutomatically above defaults to false.
                    case "javaScriptEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setJavaScriptEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "thirdPartyCookiesEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setThirdPartyCookiesEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "scalesPageToFit":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setScalesPageToFit(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "directionalLockEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setDirectionalLockEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hideKeyboardAccessoryView":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setHideKeyboardAccessoryView(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "automaticallyAdjustContentInsets":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAutomaticallyAdjustContentInsets(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsLinkPreview":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsLinkPreview(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "menuItems":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMenuItems(view, (ReadableArray) value);
                        return;
                    // The prop name itself starts with "set", so the delegate method reads
                    // setSetDisplayZoomControls; the same pattern applies to the two other "set"
                    // props further down.
                    case "setDisplayZoomControls":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSetDisplayZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "geolocationEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setGeolocationEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // decelerationRate keeps double precision with 0d for null, like progress in
                    // kind 1.
                    case "decelerationRate":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setDecelerationRate(view, (value == null ? 0d : ((Double) value).doubleValue()));
                        return;
                    case "contentMode":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setContentMode(view, (String) value);
                        return;
                    case "useSharedProcessPool":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setUseSharedProcessPool(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "keyboardDisplayRequiresUserAction":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setKeyboardDisplayRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsHorizontalScrollIndicator":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setShowsHorizontalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "contentInsetAdjustmentBehavior":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setContentInsetAdjustmentBehavior(view, (String) value);
                        return;
                    case "webviewDebuggingEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setWebviewDebuggingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScriptBeforeContentLoadedForMainFrameOnly":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "autoManageStatusBarEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAutoManageStatusBarEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnFileDownload":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setHasOnFileDownload(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "nestedScrollEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setNestedScrollEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "pagingEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setPagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "saveFormDataDisabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSaveFormDataDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "setSupportMultipleWindows":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSetSupportMultipleWindows(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptObject":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setInjectedJavaScriptObject(view, (value != null ? (String) value : null));
                        return;
                    case "pullToRefreshEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setPullToRefreshEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "messagingModuleName":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMessagingModuleName(view, (value != null ? (String) value : null));
                        return;
                    case "injectedJavaScriptBeforeContentLoaded":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setInjectedJavaScriptBeforeContentLoaded(view, (value != null ? (String) value : null));
                        return;
                    case "overScrollMode":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setOverScrollMode(view, (value != null ? (String) value : null));
                        return;
                    // minimumFontSize truncates toward zero: 8.5 gives 8, and null gives 0.
                    case "minimumFontSize":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMinimumFontSize(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "allowsProtectedMedia":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsProtectedMedia(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsAirPlayForMediaPlayback":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsAirPlayForMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "injectedJavaScript":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setInjectedJavaScript(view, (value != null ? (String) value : null));
                        return;
                    case "messagingEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMessagingEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "forceDarkOn":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setForceDarkOn(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheMode":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setCacheMode(view, (String) value);
                        return;
                    // dataDetectorTypes and suppressMenuItems are arrays passed unchecked; null
                    // passes and other types throw.
                    case "dataDetectorTypes":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setDataDetectorTypes(view, (ReadableArray) value);
                        return;
                    case "suppressMenuItems":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSuppressMenuItems(view, (ReadableArray) value);
                        return;
                    case "allowsFullscreenVideo":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsFullscreenVideo(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccess":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowFileAccess(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "textInteractionEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setTextInteractionEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "hasOnScroll":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setHasOnScroll(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowsInlineMediaPlayback":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsInlineMediaPlayback(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "setBuiltInZoomControls":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setSetBuiltInZoomControls(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "injectedJavaScriptForMainFrameOnly":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setInjectedJavaScriptForMainFrameOnly(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "allowsBackForwardNavigationGestures":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowsBackForwardNavigationGestures(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowUniversalAccessFromFileURLs":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowUniversalAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "cacheEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setCacheEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "showsVerticalScrollIndicator":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setShowsVerticalScrollIndicator(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "androidLayerType":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAndroidLayerType(view, (String) value);
                        return;
                    case "limitsNavigationsToAppBoundDomains":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setLimitsNavigationsToAppBoundDomains(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "allowFileAccessFromFileURLs":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setAllowFileAccessFromFileURLs(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // mixedContentMode, indicatorStyle and androidLayerType are bare String casts
                    // without defaults.
                    case "mixedContentMode":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMixedContentMode(view, (String) value);
                        return;
                    case "indicatorStyle":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setIndicatorStyle(view, (String) value);
                        return;
                    case "domStorageEnabled":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setDomStorageEnabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "hasOnOpenWindowEvent":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setHasOnOpenWindowEvent(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "removeIosKeyboardObserver":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setRemoveIosKeyboardObserver(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "mediaPlaybackRequiresUserAction":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setMediaPlaybackRequiresUserAction(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "refreshControlLightMode":
                        ((RNCWebViewManagerInterface) mViewManager)
                                .setRefreshControlLightMode(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                // Unmatched web view props fall through to the base class call after the switch.
                break;
            case 7:
                switch (prop) {
                    // rippleRadius truncates to int: 20.6 gives 20 and null gives 0.
                    case "rippleRadius":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setRippleRadius(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "rippleColor":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setRippleColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // pointerEvents is a bare cast here. The SVG kinds guard against null first,
                    // which gives the same result.
                    case "pointerEvents":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setPointerEvents(view, (String) value);
                        return;
                    case "touchSoundDisabled":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setTouchSoundDisabled(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "borderColor":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setBorderColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    // borderStyle maps null to "solid", so setBorderStyle never receives null from
                    // this case.
                    case "borderStyle":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setBorderStyle(view, (value == null ? "solid" : (String) value));
                        return;
                    case "borderWidth":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setBorderWidth(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "borderless":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setBorderless(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // exclusive and enabled default to true, while borderless and foreground
                    // default to false.
                    case "exclusive":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setExclusive(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "enabled":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setEnabled(view, (value != null ? ((Boolean) value).booleanValue() : true));
                        return;
                    case "foreground":
                        ((RNGestureHandlerButtonManagerInterface) mViewManager)
                                .setForeground(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // Kind 8 handles only "unstable_forceActive". Every other name for it, including
            // "opacity", goes to the base class.
            case 8:
                switch (prop) {
                    case "unstable_forceActive":
                        ((RNGestureHandlerRootViewManagerInterface) mViewManager)
                                .setUnstable_forceActive(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                break;
            // The circle list adds "cx", "cy" and "r" to the shared shape props.
            case 9:
                switch (prop) {
                    case "markerEnd":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    // The reversed ternary still gives 1f for null and 0.4f for 0.4.
                    case "strokeOpacity":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    // As in the helpers, opacity skips the interface cast, with 1f for null.
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    // cx and cy are wrapped, so a string value passes through where the narrowed
                    // float props would throw.
                    case "cx":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    // The "r" value is wrapped unchanged, null included.
                    case "r":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setR(view, new DynamicFromObject(value));
                        return;
                    case "strokeWidth":
                        ((RNSVGCircleManagerInterface) mViewManager)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                // Unmatched circle props reach the base class call after the switch.
                break;
            // The clip path list matches the group helper's shape props, including the font cases.
            case 10:
                switch (prop) {
                    case "markerEnd":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fontWeight":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFontWeight(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "fill":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "font":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFont(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "fontSize":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setFontSize(view, new DynamicFromObject(value));
                        return;
                    case "strokeDasharray":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((RNSVGClipPathManagerInterface) mViewManager)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                // Unmatched kind 10 names continue to the base class.
                break;
            // The defs list is small: it has no fill, stroke, filter or propList case, so those
            // names reach the base class for kind 11.
            case 11:
                switch (prop) {
                    case "markerEnd":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "pointerEvents":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "mask":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "markerStart":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "clipPath":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "responsible":
                        ((RNSVGDefsManagerInterface) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                }
                // Unlisted defs props fall through to the base class call.
                break;
            // The ellipse list adds "cx", "cy", "rx" and "ry" to the shape props, with no font
            // cases.
            case 12:
                switch (prop) {
                    case "markerEnd":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setMarkerEnd(view, (value != null ? (String) value : null));
                        return;
                    case "markerMid":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setMarkerMid(view, (value != null ? (String) value : null));
                        return;
                    case "stroke":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStroke(view, new DynamicFromObject(value));
                        return;
                    case "fillRule":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setFillRule(view, (value != null ? ((Double) value).intValue() : 1));
                        return;
                    case "strokeOpacity":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "pointerEvents":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setPointerEvents(view, (value != null ? (String) value : null));
                        return;
                    case "fillOpacity":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setFillOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "strokeDashoffset":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeDashoffset(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "filter":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setFilter(view, (value != null ? (String) value : null));
                        return;
                    case "opacity":
                        mViewManager.setOpacity(view, (value == null ? 1f : ((Double) value).floatValue()));
                        return;
                    case "matrix":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setMatrix(view, (ReadableArray) value);
                        return;
                    case "propList":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setPropList(view, (ReadableArray) value);
                        return;
                    case "cx":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setCx(view, new DynamicFromObject(value));
                        return;
                    case "cy":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setCy(view, new DynamicFromObject(value));
                        return;
                    // rx and ry are separate wrapped props; setting one does not set the other.
                    case "rx":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setRx(view, new DynamicFromObject(value));
                        return;
                    case "ry":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setRy(view, new DynamicFromObject(value));
                        return;
                    case "fill":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setFill(view, new DynamicFromObject(value));
                        return;
                    case "mask":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setMask(view, (value != null ? (String) value : null));
                        return;
                    case "name":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setName(view, (value != null ? (String) value : null));
                        return;
                    case "strokeMiterlimit":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeMiterlimit(view, (value != null ? ((Double) value).floatValue() : 0f));
                        return;
                    case "color":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                        return;
                    case "vectorEffect":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setVectorEffect(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "markerStart":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setMarkerStart(view, (value != null ? (String) value : null));
                        return;
                    case "strokeDasharray":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeDasharray(view, new DynamicFromObject(value));
                        return;
                    case "clipPath":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setClipPath(view, (value != null ? (String) value : null));
                        return;
                    case "clipRule":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setClipRule(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "strokeLinecap":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeLinecap(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "display":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setDisplay(view, (value != null ? (String) value : null));
                        return;
                    case "strokeLinejoin":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeLinejoin(view, (value != null ? ((Double) value).intValue() : 0));
                        return;
                    case "responsible":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setResponsible(view, (value != null ? ((Boolean) value).booleanValue() : false));
                        return;
                    case "strokeWidth":
                        ((RNSVGEllipseManagerInterface) mViewManager)
                                .setStrokeWidth(view, new DynamicFromObject(value));
                        return;
                }
                // Unmatched ellipse props reach the base class call after the switch.
                break;
            // Return, not break: the helper's own default branch has already forwarded an unknown
            // name, so reaching the final super call would apply it a second time.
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
                this.setForeignObjectProp(view, prop, value);
                return;
            case 22:
                this.setGroupProp(view, prop, value);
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
                // Kind 29 is the last handled case. Higher kinds match nothing and continue to the
                // final super call.
                this.setPatternProp(view, prop, value);
                return;
        }
        // Reached from every inline break, for kind 4 and for any kind above 29 or below 0, with
        // the original prop and value.
        super.setProperty(view, prop, value);
    }
}
