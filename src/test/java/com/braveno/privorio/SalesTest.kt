/*
 * Robolectric tests of the purchaser screens: the purchaser list, the add-sale form and the order
 * history that follows a sale. Each test signs in, launches an activity against the test server's
 * seeded store and waits for the asynchronous load. It then checks the rendered rows, the requests
 * the server received and the intents or toasts the screen produced. Rows changed through
 * server.store before a screen launches are what that screen later shows, so makePurchaser must
 * run before purchasers().
 */
package com.braveno.privorio

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.ui.orders.OrderActivity
import com.braveno.privorio.ui.purchaser.AddSaleActivity
import com.braveno.privorio.ui.purchaser.PurchaserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SalesTest : AppTest() {

    /**
     * Turns an existing seeded customer into a purchaser by changing its row in place; first
     * throws NoSuchElementException if no customer has that id. Totals are strings, as the list
     * prints them after a rupee sign.
     */
    private fun makePurchaser(id: String, total: String, last: String) = server.store.customers.first { it["id"] == id }.apply {
        this["type"] = "Purchaser"; this["total_order_amount"] = total; this["last_order_amount"] = last
    }

    /**
     * Signs in before launching, so the list's first load is made with a session; callers still
     * wait for the adapter to fill.
     */
    private fun purchasers(): Pair<PurchaserListActivity, RecyclerView> {
        signIn()
        val list = launch(PurchaserListActivity::class.java).get()
        return list to list.view(R.id.purchaserRecycler)
    }

    @Test
    fun purchasersListShowsSalesAndCallsAfterAskingPermission() {
        makePurchaser("1001", "5000", "2000")
        val (list, rows) = purchasers()
        waitUntil("purchasers") { rows.adapter?.itemCount == 1 }
        // The list is the customers endpoint narrowed by type, so the request must end with the
        // purchaser filter.
        assertTrue(lastRequest("customers")!!.endsWith("&type=purchaser"))
        val row = rows.row(0)
        // Mobiles show as "first, second", as in the sale form's "9823456781, 9823456782"; with no
        // second number the line keeps the trailing ", ".
        assertEquals(listOf("Amit Sharma", "9812345670, ", "Jaipur, Rajasthan", "Total Sale: ₹5000", "Last Sale: ₹2000"),
            listOf(R.id.tvName, R.id.tvMobile, R.id.tvAddress, R.id.tvTotalSale, R.id.tvLastSale).map { row.text(it) })

        // Robolectric only records the permission request, so the grant is set on the shadow
        // application and the result is delivered by hand before ACTION_CALL is expected.
        row.click(R.id.btnCall)
        val asked = shadowOf(list).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Intent.ACTION_CALL to "tel:9812345670", list.nextStarted()!!.let { it.action to it.dataString })
        row.click(R.id.btnWhatsapp)
        // The WhatsApp link puts 91 before the number: 9812345670 becomes wa.me/919812345670.
        assertEquals("https://wa.me/919812345670", list.nextStarted()!!.dataString)

        // Tapping the row hands the purchaser over in the static AddSaleActivity.leadDto, while
        // the add button must clear it, so a value left by the row tap does not prefill the form.
        row.performClick()
        list.waitForStart(AddSaleActivity::class.java)
        assertEquals("1001", AddSaleActivity.leadDto!!.id)
        list.tap(R.id.addSaleFab)
        list.waitForStart(AddSaleActivity::class.java)
        assertNull(AddSaleActivity.leadDto)
    }

    /**
     * Clears the static leadDto first so the form starts with no customer. The submit button
     * turning enabled is the sign that products have loaded.
     */
    private fun saleForm(): AddSaleActivity {
        signIn()
        AddSaleActivity.leadDto = null
        val sale = launch(AddSaleActivity::class.java).get()
        waitUntil("products") { sale.view<View>(R.id.submitButton).isEnabled }
        return sale
    }

    private fun AddSaleActivity.product(position: Int, name: String, amount: String) {
        val row = view<RecyclerView>(R.id.productRecycler).row(position)
        val spinner = row.findViewById<Spinner>(R.id.productSpinner)!!
        // Selects by the product name in the spinner; first throws if the name is not among the
        // loaded products.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name })
        // A wait whose condition is already true lets work started by the selection run before the
        // price is typed into the row.
        waitUntil { true }
        row.findViewById<TextView>(R.id.priceInput)!!.text = amount
    }

    private fun AddSaleActivity.findCustomer(mobile: String) {
        type(R.id.mobileInput, mobile)
        tap(R.id.searchButton)
    }

    @Test
    fun recordingASaleMakesAPurchaserWithItsTotals() {
        val sale = saleForm()
        sale.findCustomer("9823456781")
        waitUntil("customer") { sale.text(R.id.customerName) == "Priya Singh" }
        assertEquals("9823456781, 9823456782", sale.text(R.id.customerMobile))
        sale.product(0, "Wash Basin", "1500")
        sale.tap(R.id.addProductButton)
        sale.product(1, "Wall Tiles", "499.50")
        // The grand total sums the row prices, 1500 + 499.50 = 1999.50, shown with two decimals.
        assertEquals("₹1999.50", sale.text(R.id.grandTotalText))
        sale.tap(R.id.submitButton)
        waitUntil("sale saved") { sale.isFinishing }
        waitForToast("Purchaser order is created successfully")

        // The stored order keeps amounts as numbers (1999.5), while the screens show them as rupee
        // strings.
        val order = server.store.orders.single()
        assertEquals(1999.5, order["total_amount"])
        assertEquals(listOf("Wash Basin" to 1500.0, "Wall Tiles" to 499.5),
            (order["details"] as List<*>).map { (it as Map<*, *>)["product_name"] to it["amount"] })
        // The purchaser list must now hold just this customer, with total and last sale both equal
        // to the one order's 1999.50.
        val (list, rows) = purchasers()
        waitUntil("new purchaser") { rows.adapter?.itemCount == 1 }
        assertEquals("Total Sale: ₹1999.50" to "Last Sale: ₹1999.50", rows.row(0).let { it.text(R.id.tvTotalSale) to it.text(R.id.tvLastSale) })

        list.view<View>(R.id.header).findViewById<View>(R.id.orders)!!.performClick()
        list.waitForStart(OrderActivity::class.java)
        // Under Robolectric the header's orders button only records the started intent, so the
        // order screen is launched separately.
        val orders = launch(OrderActivity::class.java).get()
        val cards = orders.view<RecyclerView>(R.id.ordersRecycler)
        waitUntil("order history") { cards.adapter?.itemCount == 1 }
        val card = cards.row(0)
        assertEquals(listOf("Priya Singh", "9823456781", order["order_number"], "₹1999.50", "Despatch Date: ${order["order_date"]}"),
            listOf(R.id.tvName, R.id.tvMobile, R.id.orderNumberText, R.id.totalAmountText, R.id.orderDate).map { card.text(it) })
        val lines = card.findViewById<android.widget.LinearLayout>(R.id.detailsContainer)!!
        // Whole amounts drop their decimals (₹1500), fractional ones keep two (₹499.50).
        assertEquals(listOf("Wash Basin" to "₹1500", "Wall Tiles" to "₹499.50"),
            (0 until lines.childCount).map { lines.getChildAt(it).let { l -> l.text(R.id.productNameText) to l.text(R.id.amountText) } })
    }

    @Test
    fun saleFormChecksCustomerProductsAndAmounts() {
        // Each check must fail before the next is reached: empty mobile, a short one, an unknown
        // one, no customer, no product, empty amount, zero amount. The form never posts a sale,
        // which the last assertion confirms.
        val sale = saleForm()
        sale.tap(R.id.searchButton)
        waitForToast("Please enter mobile number")
        sale.findCustomer("98234")
        waitForToast("Please enter valid mobile number")
        sale.findCustomer("9000000000")
        waitForToast("Customer not found")
        sale.tap(R.id.submitButton)
        waitForToast("Please select customer")
        sale.findCustomer("9812345670")
        waitUntil("customer") { sale.text(R.id.customerName) == "Amit Sharma" }
        sale.tap(R.id.submitButton)
        waitForToast("Please select product")
        sale.product(0, "Cement", "")
        sale.tap(R.id.submitButton)
        waitForToast("Please enter amount")
        sale.product(0, "Cement", "0")
        sale.tap(R.id.submitButton)
        waitForToast("Amount must be greater than 0")
        // Removing the only product row is refused, so the form keeps at least one line.
        sale.view<RecyclerView>(R.id.productRecycler).row(0).click(R.id.removeButton)
        waitForToast("At least one product required")
        sale.tap(R.id.saleDateInput)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The sale date picker's upper bound is not after now, so future dates cannot be picked.
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
        assertTrue(server.requests.none { it.contains("sale/store") })
    }
}
