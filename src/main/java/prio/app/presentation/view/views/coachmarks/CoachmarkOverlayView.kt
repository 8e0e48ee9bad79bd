/*
 * Draws a dimmed overlay with highlighted cut-outs and pulsing outline ripples around a set of
 * spotlight targets. setTargets resets all state. For each target it then either starts a fade
 * animator, whose end launches the ripple set, or launches the ripple set at once; targetAnimators
 * and targetSets hold these per target, and onDraw reads both. Every animator update invalidates
 * the view, and onDraw repaints an offscreen bitmap from scratch: it fills it with the overlay
 * color, lets each shape draw with a CLEAR paint, adds the ripple strokes, then copies the bitmap
 * to the screen. onSizeChanged must run before onDraw because it creates that bitmap, and
 * detaching cancels and forgets everything.
 */
package prio.app.presentation.view.views.coachmarks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import app.coachmark.CircleHighlight
import app.coachmark.RoundRectHighlight
import app.coachmark.SpotlightTarget
import kotlin.math.max
import kotlin.math.min

class CoachmarkOverlayView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    companion object {
        const val DEFAULT_FLAG = 0

        // Cancels every animator of the map and empties it
        private fun cancelAnimators(animations: MutableMap<*, out Animator>) {
            // Map keys are ignored, so one helper serves both the fade map and the ripple-set map;
            // by Android's Animator contract, cancelling a running animator also delivers
            // onAnimationEnd to its listeners.
            for ((_, value) in animations) {
                value.cancel()
            }
            animations.clear()
        }
    }

    private lateinit var bitmap: Bitmap
    private lateinit var bitmapCanvas: Canvas
    private val overlayPaint: Paint = Paint()
    // Anything drawn with this paint erases the covered bitmap pixels to full transparency, so
    // shapes drawn with it punch holes through the overlay color.
    private val clearPaint: Paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        color = Color.TRANSPARENT
    }
    // Built lazily on first access without locking, which assumes a single reading thread, as with
    // onDraw.
    private val ripplePaintHolder = lazy(
        LazyThreadSafetyMode.NONE
    ) {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }
    private val ripplePaint
        get() = ripplePaintHolder.value

    private val targets = mutableListOf<SpotlightTarget>()
    // Fade animators exist only for clickable targets; onDraw reads their animatedValue as the
    // highlight's progress and falls back to 1f when a target has none.
    private val targetAnimators: MutableMap<SpotlightTarget, Animator> = mutableMapOf()
    // Ripple sets are stored when a fade ends, or at once for non-clickable targets; onDraw skips
    // ripples for a target that has no entry yet.
    private val targetSets: MutableMap<SpotlightTarget, AnimatorSet> = mutableMapOf()

    var overlayColor: Int = Color.parseColor("#B2000000")
        set(@ColorInt value) {
            field = value
            invalidate()
        }

    // Ripple stroke width in pixels, worked out as one density-independent pixel: densityDpi /
    // 160, so 480 dpi gives 3 and 160 dpi gives 1, with the fraction truncated by toInt.
    var overlayRippleWidth: Int = (this.context.resources.displayMetrics.densityDpi / 160f * 1).toInt()
        set(value) {
            field = value
            invalidate()
        }

    var overlayRippleColor: Int = Color.WHITE
        set(@ColorInt value) {
            field = value
            invalidate()
        }

    init {
        // Bitmap is required for us to erase (clear) previous masks without clearing layers below
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Creates the repeating ripple animations for the given target.
     *
     * @param target the target to start the animations for.
     */
    private fun startTargetAnimations(target: SpotlightTarget) {
        val animation = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = target.displayDuration
        }
        val animators: MutableList<Animator> = mutableListOf()

        // Start delays stagger the ripples evenly over one duration, using integer division:
        // displayDuration 1200 with pulseCount 3 gives delays 0, 400 and 800 ms, and 1000 with 3
        // gives 0, 333 and 666. A pulseCount of zero yields an empty set and no division.
        for (index in 0 until target.pulseCount) {
            val rippleAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                startDelay = (index * (animation.duration / target.pulseCount))
                addUpdateListener {
                    invalidate()
                }
            }
            animators += rippleAnimation
        }
        animation.playTogether(animators)
        // The set starts only when the target is cancelable; otherwise it is still stored, and
        // onDraw sees non-running children and draws their ripples with alpha 0.
        if (target.cancelable) animation.start()
        targetSets[target] = animation
    }

    // Fades are cancelled before ripple sets. A cancelled fade fires onAnimationEnd, which can
    // build and store a new ripple set, and the second call then cancels and drops that set.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        targets.clear()
        cancelAnimators(targetAnimators)
        cancelAnimators(targetSets)

        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // Paint settings are copied from the public properties every frame, so a setter's change
        // shows on the redraw its invalidate() triggers.
        overlayPaint.color = overlayColor
        ripplePaint.color = overlayRippleColor
        ripplePaint.strokeWidth = overlayRippleWidth.toFloat()

        // Erase the bitmap before drawing a new spotlight overlay to avoid color leakage
        bitmap.eraseColor(Color.TRANSPARENT)

        // Draw the current overlay color to the bitmap canvas
        bitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        // Draw each target
        targets.forEach { target ->
            // Fetch the target animation first
            val animation = targetAnimators[target] as ValueAnimator?
            val value = (animation?.animatedValue as Float?) ?: 1f
            // With no fade animator the value is 1f, so the shape draws at full progress at once.
            val highlight = target.shape
            highlight.draw(bitmapCanvas, value, clearPaint)

            val center = target.center
            val pulseScale = target.pulseScale
            if (highlight is CircleHighlight) {
                // A circle target that is still fading has no ripple set yet, so it gets its
                // cut-out but no ripples this frame.
                val rippleAnimation = targetSets[target] ?: return@forEach
                // Scales below 1 are clamped to 1, which keeps every ripple on the highlight's
                // edge.
                val maxScale = max(pulseScale, 1f)
                // Both arguments are the diameter, so initialRadius equals highlight.radius.
                val minLength = max(highlight.radius * 2, highlight.radius * 2)
                val initialRadius = minLength / 2

                // For each ripple animation
                rippleAnimation.childAnimations.forEach {
                    val currentAnim = (it as ValueAnimator)
                    val value = (currentAnim.animatedValue as Float)
                    // The ripple grows from the circle's edge to pulseScale times its radius:
                    // radius 40, pulseScale 1.5 and value 0.5 give 0.5*40*0.5+40 = 50.
                    val rippleRadius = (maxScale - 1f) * initialRadius * value + initialRadius
                    // Fade in during the first tenth of the ripple, then fade out
                    ripplePaint.alpha = when {
                        // Alpha ramps from 0 to 255 over values 0 to 0.1, then falls linearly:
                        // value 0.05 gives 127 and value 0.6 gives 102. Stopped animators draw
                        // with alpha 0.
                        currentAnim.isRunning && value <= 0.1f -> ((10 * value) * 255f).toInt()
                        currentAnim.isRunning -> (255f * (1 - value)).toInt()
                        else -> 0
                    }
                    // Draw circle
                    bitmapCanvas.drawCircle(center.x, center.y, rippleRadius, ripplePaint)
                }
            } else if (highlight is RoundRectHighlight) {
                val rippleAnimation = targetSets[target] ?: return@forEach
                val maxScale = max(pulseScale, 1f)
                val tl = highlight.topLeft
                val br = highlight.bottomRight
                // Half the shorter side is the growth base: a 200 by 60 rect gives initialRadius
                // 30.
                val minLength = min(br.x - tl.x, br.y - tl.y)
                val initialRadius = minLength / 2

                // For each ripple animation
                rippleAnimation.childAnimations.forEach {
                    val currentAnim = (it as ValueAnimator)
                    val value = (currentAnim.animatedValue as Float)
                    // Here the radius is an outward offset from the rect edges, starting at 0:
                    // with initialRadius 30 and pulseScale 2 it reaches 30 at value 1. The corner
                    // radius is half the height plus the same offset, so the ends stay fully
                    // rounded when the height is the shorter side.
                    val rippleRadius = (maxScale - 1f) * initialRadius * value
                    // Fade in during the first tenth of the ripple, then fade out
                    ripplePaint.alpha = when {
                        currentAnim.isRunning && value <= 0.1f -> ((10 * value) * 255f).toInt()
                        currentAnim.isRunning -> (255f * (1 - value)).toInt()
                        else -> 0
                    }
                    // Draw round rect
                    bitmapCanvas.drawRoundRect(
                        tl.x - rippleRadius,
                        tl.y - rippleRadius,
                        tl.x + (br.x - tl.x) + rippleRadius,
                        tl.y + (br.y - tl.y) + rippleRadius,
                        (br.y - tl.y) / 2 + rippleRadius,
                        (br.y - tl.y) / 2 + rippleRadius,
                        ripplePaint
                    )
                }
            }
        }
        // Draw the whole bitmap with the canvas including cleared overlays
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    // Recreates the offscreen bitmap on every size change, when width and height already hold the
    // new values. Bitmap.createBitmap throws if either is zero.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Initialize the overlay bitmap and its canvas in the same size to avoid size differences
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap)
    }

    // Replaces all targets: earlier state is cleared in the same fade-before-ripple order as on
    // detach, then each target is stored in order. A target passed twice is listed twice, and its
    // later animator replaces the earlier one in the maps.
    fun setTargets(vararg targets: SpotlightTarget) {
        this.targets.clear()
        cancelAnimators(targetAnimators)
        cancelAnimators(targetSets)
        invalidate()

        targets.forEach {
            this.targets.add(it)

            if (it.clickable) {
                // A clickable target fades in over fadeDuration first, and its ripples start once
                // the fade ends, which also happens when the fade is cancelled.
                val action = { startTargetAnimations(it) }

                targetAnimators[it] = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = it.fadeDuration
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            action()
                        }
                    })
                    addUpdateListener {
                        invalidate()
                    }
                }.also { fade ->
                    fade.start()
                }
            } else {
                startTargetAnimations(it)
            }

            invalidate()
        }
    }
}
