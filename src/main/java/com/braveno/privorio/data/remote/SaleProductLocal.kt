package com.braveno.privorio.data.remote

/**
 * One product row of the sale form, as typed; price is the raw text and amount its normalised
 * form.
 */
data class SaleProductLocal(
    var selectedProduct: ProductItem? = null,
    var price: String = "",
    var amount: String = ""
)
