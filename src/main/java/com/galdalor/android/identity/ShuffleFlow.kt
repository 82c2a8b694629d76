package com.galdalor.android.identity

import kotlin.random.Random

private fun <T> Sequence<T>.shuffledSequence(random: Random): Sequence<T> = sequence {
    val shuffledList = toMutableList()
    while (shuffledList.isNotEmpty()) {
        // The index is drawn before removal, so an index equal to the new size yields the removed
        // last element itself.
        val randomIndex = random.nextInt(shuffledList.size)
        var item = shuffledList.removeLast()
        if (randomIndex < shuffledList.size) {
            // Yield the element at the random index and keep the removed last one in its place.
            item = shuffledList.set(randomIndex, item)
        }
        yield(item)
    }
}
