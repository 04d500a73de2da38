/*
 * Shows a list of device Account entries in a RecyclerView, one row per account with its name and
 * a one-letter avatar, and hands the tapped Account back through the callback passed in. The list
 * is fixed at construction and nothing in the adapter replaces it, so showing other accounts means
 * building a new adapter.
 */
package com.braveno.privorio.ui.profile

import android.accounts.Account
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.databinding.ItemEmailAccountBinding

class EmailAccountAdapter(
    private val accounts: List<Account>,
    private val onAccountClick: (Account) -> Unit
) : RecyclerView.Adapter<EmailAccountAdapter.AccountViewHolder>() {

    inner class AccountViewHolder(
        private val binding: ItemEmailAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: Account) {
            binding.accountEmail.text = account.name
            
            // Set first letter as avatar
            binding.accountAvatar.text = account.name.firstOrNull()
                ?.uppercaseChar()?.toString() ?: "G"

            binding.root.setOnClickListener {
                onAccountClick(account)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        val binding = ItemEmailAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int = accounts.size
}
