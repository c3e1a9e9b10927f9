/*
 * Increments the count stored at dbRef by reading it once and writing it back plus one. An absent
 * node is treated as 0, and a cancelled read leaves the count unchanged.
 */
package app.download

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class ViewCountListener(private val dbRef: DatabaseReference) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {}
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
        dbRef.setValue(currentCount + 1)
    }
}
