package app.download

import app.auth.service.c4_2
import c8.d_2
import c8.o_2
import c8.a_2

class CountIncrementListener(
    private val database: d_2
) : o_2 {
    override fun a(databaseError: a_2) {
    }

    override fun b(dataSnapshot: c4_2) {
        // When a() is false the count starts from 0; the next value is written back.
        val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
        database.e(currentCount + 1)
    }
}
