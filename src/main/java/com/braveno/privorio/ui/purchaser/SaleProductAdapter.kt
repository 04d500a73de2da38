/*
 * Shows one editable row per sale entry, each with a product spinner, a price field and a remove
 * button, and writes every edit straight back into that row's SaleProductLocal object. Binding
 * runs in a fixed order: fill the spinner, detach the previous watcher and set the price text,
 * then attach a new watcher. The price field's tag holds its current watcher across rebinds. Each
 * price edit updates the row's price and amount, then calls onAmountChange so the caller can
 * recompute totals. A remove click passes the row's current position to onRemoveClick.
 */
package com.braveno.privorio.ui.purchaser

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.data.remote.ProductItem
import com.braveno.privorio.data.remote.SaleProductLocal
import com.braveno.privorio.databinding.ItemSaleProductBinding

class SaleProductAdapter(
    private val productList: List<ProductItem>,
    private val saleList: List<SaleProductLocal>,
    private val onAmountChange: () -> Unit,
    private val onRemoveClick: (Int) -> Unit
) : RecyclerView.Adapter<SaleProductAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: ItemSaleProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters here: setupValues removes the old watcher before setText, and setupWatcher
         * attaches the new one afterwards, so filling the field never fires a watcher that writes
         * into any item.
         */
        fun bind(item: SaleProductLocal) {
            setupProductSpinner(binding, item)
            setupValues(binding, item)
            setupWatcher(binding, item)
            binding.removeButton.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it stays
                // correct after rows above it are added or removed.
                onRemoveClick(adapterPosition)
            }
        }
    }

    private fun setupProductSpinner(
        binding: ItemSaleProductBinding,
        item: SaleProductLocal
    ) {

        // The placeholder takes spinner position 0, so every product sits one position later than
        // its index in productList; a product with a null name shows as an empty entry.
        val names = mutableListOf("-- Select Product --")
        names.addAll(productList.map { it.name ?: "" })

        val adapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_spinner_item,
            names
        )

        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        binding.productSpinner.adapter = adapter

        // If the selected product is at productList index 2, the spinner shows position 3; if no
        // product matches, indexOfFirst gives -1 and the placeholder (0) is shown.
        val index =
            productList.indexOfFirst {
                it.id == item.selectedProduct?.id
            }

        binding.productSpinner.setSelection(
            if (index >= 0) index + 1 else 0
        )

        binding.productSpinner.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This undoes the offset of one: position 0 clears the selection to null, and
                    // position p picks productList[p - 1].
                    item.selectedProduct =
                        if (position > 0)
                            productList[position - 1]
                        else
                            null
                }

                override fun onNothingSelected(
                    parent: android.widget.AdapterView<*>?
                ) {}
            }
    }

    private fun setupValues(binding: ItemSaleProductBinding, item: SaleProductLocal) {
        // Detach the watcher of the previously bound item so refilling the field doesn't overwrite that item
        (binding.priceInput.tag as? TextWatcher)?.let { binding.priceInput.removeTextChangedListener(it) }
        binding.priceInput.setText(item.price)
    }

    private fun setupWatcher(
        binding: ItemSaleProductBinding,
        item: SaleProductLocal
    ) {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.price = binding.priceInput.text.toString().trim()

                // Text that does not parse as a number, including an empty field, counts as 0.0.
                // For example, "12" gives amount "12", "12.5" gives "12.50", and "abc" gives "0".
                val amount = item.price.toDoubleOrNull() ?: 0.0
                item.amount = if (amount % 1.0 == 0.0) {
                    amount.toInt().toString()
                } else {
                    String.format("%.2f", amount)
                }

                // This is called only after price and amount are stored on the item, so the
                // callback reads the new values.
                onAmountChange()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.priceInput.addTextChangedListener(watcher)
        // The tag keeps this watcher so that setupValues can find and remove it the next time this
        // view is bound to another item.
        binding.priceInput.tag = watcher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSaleProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = saleList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(saleList[position])
    }
}
