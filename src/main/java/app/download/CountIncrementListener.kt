package app.download

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class CountIncrementListener(
    private val database: DatabaseReference
) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // When the node does not exist the count starts from 0; the next value is written back.
        val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
        database.setValue(currentCount + 1)
    }
}
