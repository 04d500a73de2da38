/*
 * Records a sale against a lead: the customer comes from the companion `leadDto` or from a search
 * by 10-digit mobile through `AllLeadsViewModel`, and the products come from `PurchaserViewModel`.
 * The customer fills product rows with amounts, and the grand total updates as amounts change. On
 * submit, the rows are checked and flattened into an `order_details` map, then sent with the total
 * and date. The selected customer lives in the companion `leadDto`, which stays set across
 * instances until a search fails or a submit succeeds. `productList` and `saleProductList` are
 * handed to the adapter once and then changed in place, never replaced.
 */
package com.braveno.privorio.ui.purchaser

import android.app.DatePickerDialog
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.ProductItem
import com.braveno.privorio.data.remote.SaleProductLocal
import com.braveno.privorio.databinding.ActivityAddSaleBinding
import com.braveno.privorio.ui.leads.list.AllLeadsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * Hilt generates `Hilt_AddSaleActivity`, which extends `BaseActivity`, so this class inherits the
 * base setup and field injection through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddSaleActivity : Hilt_AddSaleActivity<ActivityAddSaleBinding>() {

    override fun inflateBinding() = ActivityAddSaleBinding.inflate(layoutInflater)
    override fun shouldFitSystemWindows(): Boolean {
        return true
    }
    private val viewModel: PurchaserViewModel by viewModels()
    private val allLeadsViewModel: AllLeadsViewModel by viewModels()
    @Inject
    lateinit var prefs: UserPreferences
    /**
     * Set when a search starts and cleared by whichever of the response or error observers runs
     * first, so replayed LiveData values are ignored.
     */
    private var isCustomerSearchRunning = false
    private lateinit var saleProductAdapter: SaleProductAdapter

    /**
     * Stays empty until the preferences flow emits, and searching is refused while it is blank.
     */
    private var userId = ""
    /**
     * Holds the yyyy-MM-dd form sent to the API, while the input field shows the dd MMM, yyyy
     * form.
     */
    var selectedSaleDate = ""
    /**
     * The adapter keeps this same instance, so the product observer clears and refills it instead
     * of assigning a new list.
     */
    private val productList = ArrayList<ProductItem>()
    private val saleProductList = ArrayList<SaleProductLocal>()

    /**
     * `setupProductList` must run before any observer or click touches the lateinit
     * `saleProductAdapter`. Because `userId` loads asynchronously, tapping search before the first
     * emission shows "User id not found".
     */
    override fun setup() {
        binding.toolbar.applyStatusBarTopPadding()
        binding.backButton.onClick { finish() }
        checkIntentCustomer()
        setupProductList()
        setupClicks()
        observeCustomerSearchFromAllLeads()
        observeProducts()
        observeSaleSubmit()
        setupSaleDate()
        // `first()` takes one emission and the coroutine then ends, so later preference changes
        // are not picked up here.
        lifecycleScope.launch {
            userId = prefs.userId.first()
        }
        loadProducts()
    }

    private fun setupClicks() {

        binding.searchButton.onClick {
            val mobile = binding.mobileInput.text.toString().trim()
            if (mobile.isEmpty()) {
                toast("Please enter mobile number")
                return@onClick
            }
            if (mobile.length != 10) {
                toast("Please enter valid mobile number")
                return@onClick
            }

            if (userId.isBlank()) {
                toast("User id not found")
                return@onClick
            }
            searchCustomerFromAllLeads(mobile)
        }
        binding.addProductButton.onClick {
            // The new row is empty, so its price contributes 0 until it is filled in.
            saleProductList.add(SaleProductLocal())
            saleProductAdapter.notifyItemInserted(saleProductList.size - 1)
            updateGrandTotal()
        }

        binding.submitButton.onClick { submitSale() }
    }

    private fun setupSaleDate() {
        val calendar = Calendar.getInstance()
        setSelectedDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.saleDateInput.setOnClickListener {
            showDatePicker()
        }
    }
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // Opens the picker on the date already chosen; if parsing fails, the picker silently falls
        // back to today.
        if (selectedSaleDate.isNotEmpty()) {
            try {
                val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                apiFormat.parse(selectedSaleDate)?.let {
                    calendar.time = it
                }
            } catch (_: Exception) {
            }
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->setSelectedDate(selectedYear, selectedMonth, selectedDay)},
            year,month,day
        ).apply {
            // Prevents picking a date later than now.
            datePicker.maxDate = System.currentTimeMillis()
            show()
        }
    }
    /**
     * `month` is zero-based as `Calendar` and `DatePickerDialog` use it, so 0 is January. Only
     * date fields are formatted, so the time-of-day left from now does not matter.
     */
    private fun setSelectedDate(year: Int, month: Int, day: Int) {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(year, month, day)
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val displayFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
        selectedSaleDate = apiFormat.format(selectedCalendar.time)
        binding.saleDateInput.setText(displayFormat.format(selectedCalendar.time))
    }
    private fun checkIntentCustomer() {
        // A caller can set the companion `leadDto` before starting this screen to prefill the
        // customer.
        leadDto?.let {
            binding.mobileInput.setText(it.mobile1 ?: "")
            showSelectedCustomer(it)
        }
    }
    /**
     * Asks for page 1 filtered by "number". The button stays disabled until the response or error
     * observer resets it.
     */
    private fun searchCustomerFromAllLeads(mobile: String) {
        isCustomerSearchRunning = true
        binding.searchButton.isEnabled = false
        binding.searchButton.text = "Wait"
        val filters = HashMap<String, String>().apply {
            put("number", mobile)
        }
        allLeadsViewModel.getAllLeads(
            userId = userId,
            page = 1,
            filters = filters
        )
    }
    private fun observeCustomerSearchFromAllLeads() {
        // Only react to results of a search started on this screen
        allLeadsViewModel.allLeadsResponse.observe(this) { list ->
            if (!isCustomerSearchRunning){
                return@observe
            }
            isCustomerSearchRunning = false
            binding.searchButton.isEnabled = true
            binding.searchButton.text = "Search"

            // When several leads share the number, the first one is taken. It is stored in the
            // companion so that `submitSale` reads it.
            if (list.isNotEmpty()) {
                leadDto = list[0]
                showSelectedCustomer(list[0])
            } else {
                leadDto = null
                binding.selectedCustomerBox.gone()
                toast("Customer not found")
            }
        }
        // A failed search also clears the selection, so an earlier customer cannot be submitted by
        // mistake.
        allLeadsViewModel.allLeadsError.observe(this) { message ->
            if (!isCustomerSearchRunning) return@observe
            isCustomerSearchRunning = false
            binding.searchButton.isEnabled = true
            binding.searchButton.text = "Search"
            leadDto = null
            binding.selectedCustomerBox.gone()
            toast(message)
        }
    }
    /**
     * Starts with a single empty row, so the form shows one product line before any click.
     */
    private fun setupProductList() {
        saleProductList.clear()
        saleProductList.add(SaleProductLocal())
        saleProductAdapter = SaleProductAdapter(
            productList = productList,
            saleList = saleProductList,
            onAmountChange = { updateGrandTotal() },
            onRemoveClick = { removeProduct(it) }
        )
        binding.productRecycler.apply {
            layoutManager = LinearLayoutManager(this@AddSaleActivity)
            adapter = saleProductAdapter
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }
    /**
     * The bounds check ignores stale positions. The last row cannot be removed, so this path never
     * empties the list. A full refresh rebinds every row so the positions renumber after a
     * removal.
     */
    private fun removeProduct(position: Int) {
        if (position < 0 || position >= saleProductList.size) return
        if (saleProductList.size == 1) {
            toast("At least one product required")
            return
        }
        saleProductList.removeAt(position)
        saleProductAdapter.notifyDataSetChanged()
        updateGrandTotal()
    }
    private fun observeProducts() {
        // Submit is enabled only after the catalogue loads successfully; a null or failed response
        // keeps it disabled.
        viewModel.productListResponse.observe(this) { response ->
            if (response?.status == true) {
                productList.clear()
                productList.addAll(response.data.orEmpty())
                saleProductAdapter.notifyDataSetChanged()
                binding.submitButton.isEnabled = true
            } else {
                binding.submitButton.isEnabled = false
                toast(response?.message ?: "Product not found")
            }
        }
    }
    private fun observeSaleSubmit() {
        // The button is reset first in both branches. On success, the companion customer is
        // cleared so the next opening starts empty, and the list screen's refresh callback runs if
        // one is registered.
        viewModel.saleSubmitResponse.observe(this) { response ->
            submitButtonLoading(false)
            if (response?.status == true) {
                toast(response.message ?: "Purchaser order is created successfully")
                leadDto = null
                PurchaserListActivity.refresh?.onRefresh()
                finish()
            } else {
                toast(response?.message ?: "Sale not submitted")
            }
        }
    }
    private fun loadProducts() {
        binding.submitButton.isEnabled = false
        viewModel.getProductList()
    }
    private fun showSelectedCustomer(customer: LeadDto) {
        binding.selectedCustomerBox.visible()
        binding.customerName.setText(customer.name ?: "")
        // Null numbers become empty strings, but the comma separator is always added.
        binding.customerMobile.setText((customer.mobile1 ?: "") + ", " + (customer.mobile2 ?: ""))

        // District and state are joined with blanks dropped, so (district "X", state null) gives
        // "X"; if both are blank, a dash is shown.
        val location = listOf(customer.district, customer.state)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
        binding.customerAddress.setText(location.ifEmpty { "—" })
    }
    private fun updateGrandTotal() {
        val total = calculateGrandTotal()
        // A whole total drops its decimals, so 150.0 shows "150" and 150.5 shows "150.50".
        val totalText = if (total % 1.0 == 0.0) {
            total.toInt().toString()
        } else {
            "%.2f".format(total)
        }
        binding.grandTotalText.setText("₹" + totalText)
    }
    /**
     * Empty or unparseable prices count as 0, so the total stays usable while amounts are half
     * typed.
     */
    private fun calculateGrandTotal(): Double {
        var total = 0.0
        saleProductList.forEach {
            total += it.price.toDoubleOrNull() ?: 0.0
        }
        return total
    }
    /**
     * Checks run in order: customer, date, lead id, at least one row, then each row. A `return`
     * inside the inline `forEachIndexed` leaves `submitSale` itself, so the first bad row stops
     * the whole submission before anything is sent.
     */
    private fun submitSale() {
        val customer = leadDto
        if (customer == null) {
            toast("Please select customer")
            return
        }

        if (selectedSaleDate.isEmpty()) {
            binding.saleDateInput.error = "Please select despatch date"
            return
        }

        val leadId = customer.id ?: ""
        if (leadId.isEmpty()) {
            toast("Lead id not found")
            return
        }
        if (saleProductList.isEmpty()) {
            toast("Please add product")
            return
        }
        // Rows are flattened into form-style keys; row 0 gives order_details[0][product_name] and
        // order_details[0][amount].
        val orderDetails = HashMap<String, String>()
        var totalAmount = 0.0
        saleProductList.forEachIndexed { index, item ->
            val productName = item.selectedProduct?.name
            if (productName.isNullOrEmpty()) {
                toast("Please select product")
                return
            }
            val amount = item.price.trim()
            if (amount.isEmpty()) {
                toast("Please enter amount")
                return
            }
            // Text that does not parse, such as "12a", becomes 0 and is then rejected by the
            // greater-than-zero check. The trimmed text, not the parsed double, is what gets sent
            // as the row amount.
            val amountDouble = amount.toDoubleOrNull() ?: 0.0
            if (amountDouble <= 0) {
                toast("Amount must be greater than 0")
                return
            }
            totalAmount += amountDouble
            orderDetails["order_details[$index][product_name]"] = productName
            orderDetails["order_details[$index][amount]"] = amount
        }
        // Formatted the same way as the grand total, so 200.0 is sent as "200"; a fraction always
        // goes with a point, as the row amounts do, whatever the device's locale.
        val finalTotalAmount = if (totalAmount % 1.0 == 0.0) {
            totalAmount.toInt().toString()
        } else {
            "%.2f".format(Locale.US, totalAmount)
        }
        // The button stays disabled until the `saleSubmitResponse` observer calls this with false.
        submitButtonLoading(true)
        viewModel.addCustomerSale(
            leadId = leadId,
            totalAmount = finalTotalAmount,
            orderDate = selectedSaleDate,
            orderDetails = orderDetails
        )
    }
    private fun submitButtonLoading(isLoading: Boolean) {
        binding.submitButton.isEnabled = !isLoading
        binding.submitButton.text = if (isLoading) "Submitting..." else "Submit Sale"
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Static, so it is shared by every instance and outlives this activity. It is cleared only by
     * a successful submit or a failed search.
     */
    companion object{var leadDto: LeadDto? = null}
}
