// Stand-in for the TensorFlow Lite PoseNet sample library (org.tensorflow.lite.examples.posenet.lib,
// a sample module that can't be had here, and no model runs here). Instead of running the network,
// estimateSinglePose COMPUTES the key points from the picture it is given, using this convention:
//
//   each of the 17 body parts is drawn as a small solid dot (radius >= 2 px) in its own colour from
//   PART_COLORS (same order as BodyPart). A pixel belongs to a part when each of its R, G, B channels
//   is within TOLERANCE of the part's colour (alpha >= 128). The part's position is the centroid of
//   its pixels, in the bitmap's pixel coordinates, with score 1.0; a part with fewer than MIN_PIXELS
//   pixels is "not found": position (0, 0), score 0.
//
// Person.score is the mean of the key point scores.
package org.tensorflow.lite.examples.posenet.lib

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.abs

enum class BodyPart {
    NOSE,
    LEFT_EYE,
    RIGHT_EYE,
    LEFT_EAR,
    RIGHT_EAR,
    LEFT_SHOULDER,
    RIGHT_SHOULDER,
    LEFT_ELBOW,
    RIGHT_ELBOW,
    LEFT_WRIST,
    RIGHT_WRIST,
    LEFT_HIP,
    RIGHT_HIP,
    LEFT_KNEE,
    RIGHT_KNEE,
    LEFT_ANKLE,
    RIGHT_ANKLE
}

/**
 * Coordinates are Float here, so a centroid keeps its fraction, whereas the PoseNet sample's
 * Position holds Int x and y.
 */
class Position {
    var x: Float = 0f
    var y: Float = 0f
}

class KeyPoint {
    var bodyPart: BodyPart = BodyPart.NOSE
    var position: Position = Position()
    var score: Float = 0f
}

class Person {
    var keyPoints = listOf<KeyPoint>()
    var score: Float = 0f
}

/**
 * Only a Context is taken here, whereas the PoseNet sample's constructor also takes a model file
 * name and a device, with defaults.
 */
class Posenet(val context: Context) : AutoCloseable {

    fun estimateSinglePose(bitmap: Bitmap): Person {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val parts = BodyPart.values().size
        val sumX = DoubleArray(parts)
        val sumY = DoubleArray(parts)
        val count = IntArray(parts)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val part = partOf(pixels[y * w + x])
                if (part >= 0) {
                    sumX[part] += x.toDouble()
                    sumY[part] += y.toDouble()
                    count[part]++
                }
            }
        }
        val person = Person()
        person.keyPoints = BodyPart.values().map { part ->
            val i = part.ordinal
            KeyPoint().apply {
                bodyPart = part
                if (count[i] >= MIN_PIXELS) {
                    position.x = (sumX[i] / count[i]).toFloat()
                    position.y = (sumY[i] / count[i]).toFloat()
                    score = 1f
                }
            }
        }
        person.score = person.keyPoints.map { it.score }.average().toFloat()
        return person
    }

    /**
     * Releases nothing here, unlike the PoseNet sample, whose close frees its TensorFlow Lite
     * interpreter and any GPU delegate.
     */
    override fun close() {}

    companion object {
        /** RGB of each body part's dot, in BodyPart order. */
        @JvmField
        val PART_COLORS = intArrayOf(
            0xFF0000, // NOSE
            0x00FF00, // LEFT_EYE
            0x0000FF, // RIGHT_EYE
            0xFFFF00, // LEFT_EAR
            0xFF00FF, // RIGHT_EAR
            0x00FFFF, // LEFT_SHOULDER
            0x800000, // RIGHT_SHOULDER
            0x008000, // LEFT_ELBOW
            0x000080, // RIGHT_ELBOW
            0x808000, // LEFT_WRIST
            0x800080, // RIGHT_WRIST
            0x008080, // LEFT_HIP
            0xFF8000, // RIGHT_HIP
            0xFF0080, // LEFT_KNEE
            0x00FF80, // RIGHT_KNEE
            0x80FF00, // LEFT_ANKLE
            0x0080FF  // RIGHT_ANKLE
        )

        /** Largest per-channel difference for a pixel to count as a part's colour. */
        const val TOLERANCE = 40

        /** Fewest matching pixels for a part to be found. */
        const val MIN_PIXELS = 4

        /** The body part whose colour this ARGB pixel has, or -1. */
        @JvmStatic
        fun partOf(argb: Int): Int {
            if ((argb ushr 24) < 128) return -1
            val r = (argb shr 16) and 0xFF
            val g = (argb shr 8) and 0xFF
            val b = argb and 0xFF
            for (i in PART_COLORS.indices) {
                val c = PART_COLORS[i]
                if (abs(r - ((c shr 16) and 0xFF)) <= TOLERANCE &&
                    abs(g - ((c shr 8) and 0xFF)) <= TOLERANCE &&
                    abs(b - (c and 0xFF)) <= TOLERANCE
                ) return i
            }
            return -1
        }
    }
}
