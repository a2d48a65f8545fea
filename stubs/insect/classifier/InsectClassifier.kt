// Stand-in for the on-device insect classifier (no served package runs one here): it labels a picture by the nearest of
// a few labelled reference colours, compared with the mean colour of the picture's pixels, and answers "" (nothing
// recognized) when the picture is far from all of them.
package insect.classifier

import android.graphics.Bitmap
import android.graphics.Color

class InsectClassifier {

    /** The label of [bitmap], or "" when no reference colour is near its mean colour. */
    fun classify(bitmap: Bitmap): String {
        val small = Bitmap.createScaledBitmap(bitmap, SAMPLE, SAMPLE, true)
        var red = 0L
        var green = 0L
        var blue = 0L
        for (x in 0 until SAMPLE) for (y in 0 until SAMPLE) {
            val pixel = small.getPixel(x, y)
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
        }
        val count = SAMPLE * SAMPLE
        val mean = Triple(red / count, green / count, blue / count)
        val (label, distance) = references.map { (name, colour) ->
            val dr = mean.first - Color.red(colour)
            val dg = mean.second - Color.green(colour)
            val db = mean.third - Color.blue(colour)
            name to Math.sqrt((dr * dr + dg * dg + db * db).toDouble())
        }.minByOrNull { it.second }!!
        return if (distance <= MAX_DISTANCE) label else ""
    }

    private companion object {
        const val SAMPLE = 32
        const val MAX_DISTANCE = 60.0
        val references = listOf(
            "Monarch butterfly" to Color.rgb(235, 125, 25),
            "Ladybird" to Color.rgb(200, 25, 30),
            "Western honey bee" to Color.rgb(205, 165, 55),
            "Housefly" to Color.rgb(60, 60, 65)
        )
    }
}
