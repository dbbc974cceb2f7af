/*
 * Immutable model of a gradient stroke's animatable settings: color stops, gradient type, start
 * and end points, opacity, an integer animatable, a list of float animatables and two more float
 * animatables. The constructor only stores its arguments. createContent hands the whole model,
 * along with the layer, to a GradientStrokeContent, so that content reads these public fields
 * directly rather than receiving copies of them.
 */
package com.bytedance.adsdk.lottie.model.shape;

import java.util.ArrayList;
import java.util.List;

import model.LayerContext;
import animation.AnimationComposition;

import content.GradientStrokeContent;
import content.Content;

import model.ContentModel;

import text.layer.LayerBase;

import animatable.IntegerAnimatable;
import animatable.PointAnimatable;
import animatable.FloatAnimatable;
import animatable.GradientColorAnimatable;

public final class ShapeContent implements ContentModel {

    public final boolean isHidden;
    /**
     * Holds the exact list passed to the constructor, not a copy, so later changes to the caller's
     * ArrayList are visible through this field.
     */
    public final List<FloatAnimatable> mShapes;

    public final FloatAnimatable transform;

    public final IntegerAnimatable stroke;

    public final GradientColorAnimatable DateRangeWrapperDrama;

    public final GradientStyle.ColorStops colorStops;

    public final GradientStyle.GradientType gradientType;

    public final PointAnimatable startOffset;

    public final PointAnimatable endOffset;

    public final float opacity;

    public final FloatAnimatable mask;

    public final ShapeName name;

    public ShapeContent(String str1, ShapeName name, GradientColorAnimatable fill,
                        IntegerAnimatable stroke, PointAnimatable startOffset, PointAnimatable endOffset, FloatAnimatable transform,
                        GradientStyle.ColorStops colorStops, GradientStyle.GradientType gradientType, float opacity,
                        ArrayList mShapes, FloatAnimatable mask, boolean isHidden) {
        this.name = name;
        this.DateRangeWrapperDrama = fill;
        this.stroke = stroke;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.transform = transform;
        this.colorStops = colorStops;
        this.gradientType = gradientType;
        this.opacity = opacity;
        this.mShapes = mShapes;
        this.mask = mask;
        this.isHidden = isHidden;
    }
    /**
     * Each call builds a new GradientStrokeContent bound to this model and the given layer.
     */
    @Override
    public Content createContent(LayerContext layerContext, AnimationComposition animationComposition, LayerBase baseLayer) {
        return new GradientStrokeContent(layerContext, baseLayer, this);
    }
}
