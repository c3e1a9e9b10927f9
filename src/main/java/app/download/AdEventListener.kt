package app.download

import app.auth.service.c4_2

class AdEventListener(private val dbRef: c8.d_2) : s3.b_2() {
    /**
     * Adds one to the "Clicked" counter. A missing value counts as 0, so the first click writes 1.
     */
    override fun K() {
        val countRef = dbRef.b("Clicked")
        countRef.a(object : c8.o_2 {
            // Read errors are ignored, so no count is written for that event.
            override fun a(databaseError: c8.a_2) {}
            override fun b(dataSnapshot: c4_2) {
                val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
                countRef.e(currentCount + 1)
            }
        })
    }

    override fun b() {}

    /**
     * Counts load failures under "FailedToLoad". The error itself is not recorded.
     */
    override fun c(adError: s3.j_2) {
        val countRef = dbRef.b("FailedToLoad")
        countRef.a(object : c8.o_2 {
            override fun a(databaseError: c8.a_2) {}
            override fun b(dataSnapshot: c4_2) {
                val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
                countRef.e(currentCount + 1)
            }
        })
    }

    /**
     * Same read-and-write increment as the other events, under "Loaded".
     */
    override fun e() {
        val countRef = dbRef.b("Loaded")
        countRef.a(object : c8.o_2 {
            override fun a(databaseError: c8.a_2) {}
            override fun b(dataSnapshot: c4_2) {
                val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
                countRef.e(currentCount + 1)
            }
        })
    }

    /**
     * Same increment, under "Open". The no-argument callback just above records nothing.
     */
    override fun f() {
        val countRef = dbRef.b("Open")
        countRef.a(object : c8.o_2 {
            override fun a(databaseError: c8.a_2) {}
            override fun b(dataSnapshot: c4_2) {
                val currentCount = if (dataSnapshot.a()) dataSnapshot.c() as Long else 0L
                countRef.e(currentCount + 1)
            }
        })
    }
}
