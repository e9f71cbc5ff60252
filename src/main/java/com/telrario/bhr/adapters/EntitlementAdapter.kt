package com.telrario.bhr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrario.bhr.databinding.ItemEntitlementBinding
import com.telrario.bhr.model.Entitlements

/**
 * One row per entitlement. Each row shows a label and year, plus whichever day counts the item
 * carries.
 */
class EntitlementAdapter(
    private val list : List<Entitlements>
): RecyclerView.Adapter<EntitlementAdapter.EntitlementHolder>() {
    inner class EntitlementHolder(binding: ItemEntitlementBinding): RecyclerView.ViewHolder(binding.root) {
        val entitlementType = binding.entitlementType
        val pendingBalance = binding.pendingBalance
        val takenBalance = binding.takenBalance
        val entitlementBalance = binding.entitlementBalance
        val accruedBalance = binding.accruedBalance
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntitlementHolder {
        val itemBinding = ItemEntitlementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntitlementHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EntitlementHolder, position: Int) {
        val entitlement = list[position]
        // Heading reads "<label> - <year>", for example label "Annual" and year 5 give "Annual -
        // 5".
        holder.entitlementType.text = "${entitlement.label} - ${entitlement.year}"

        // Titles must match exactly, including case and spacing. Unknown titles are ignored, and a
        // repeated title leaves the last value shown. A title the item lacks leaves its field empty,
        // not holding the value of the row that this holder showed before.
        holder.takenBalance.text = ""
        holder.pendingBalance.text = ""
        holder.entitlementBalance.text = ""
        holder.accruedBalance.text = ""
        for (day in entitlement.days) {
            when(day.title) {
                "Taken" -> holder.takenBalance.text = day.value
                "Pending" -> holder.pendingBalance.text = day.value
                "Balance" -> holder.entitlementBalance.text = day.value
                "Accrued Balance" -> holder.accruedBalance.text = day.value
            }
        }
    }

    override fun getItemCount(): Int {
       return list.size
    }
}
