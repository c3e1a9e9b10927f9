/*
 * Counts ad lifecycle events in a Firebase Realtime Database under the given reference. Each
 * counted callback reads its own child node once and then writes back that value plus one. The
 * children are "Clicked", "FailedToLoad", "Loaded" and "Open". Closing an ad is not counted.
 */
package app.download

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class AdEventListener(private val dbRef: DatabaseReference) : AdListener() {
    override fun onAdClicked() {
        val countRef = dbRef.child("Clicked")
        countRef.addListenerForSingleValueEvent(object : ValueEventListener {
            // A cancelled read leaves the counter untouched, so that event goes unrecorded.
            override fun onCancelled(databaseError: DatabaseError) {}
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node starts from 0, so the first click writes 1, and a stored 4
                // becomes 5. The stored value is cast to Long, so it must be a whole number.
                val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
                countRef.setValue(currentCount + 1)
            }
        })
    }

    /**
     * Closing the ad records nothing.
     */
    override fun onAdClosed() {}

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val countRef = dbRef.child("FailedToLoad")
        countRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {}
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Same read-plus-one update as for clicks, kept under its own child node.
                val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
                countRef.setValue(currentCount + 1)
            }
        })
    }

    override fun onAdLoaded() {
        val countRef = dbRef.child("Loaded")
        countRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {}
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
                countRef.setValue(currentCount + 1)
            }
        })
    }

    override fun onAdOpened() {
        val countRef = dbRef.child("Open")
        countRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {}
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
                countRef.setValue(currentCount + 1)
            }
        })
    }
}
