package app.download

import app.auth.service.c4_2

class ShareCountListener(private val dbRef: c8.d_2) : c8.o_2 {
    override fun a(databaseError: c8.a_2) {}
    /**
     * An absent value starts at 0, so the first share stores 1.
     */
    override fun b(dataSnapshot: c4_2) {
        val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
        dbRef.e(currentCount + 1)
    }
}
