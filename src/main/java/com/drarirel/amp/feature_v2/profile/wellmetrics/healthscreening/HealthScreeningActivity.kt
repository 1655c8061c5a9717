/*
 * Runs the health screening screen: a vertical list of sections fed by HealthScreeningViewModel,
 * with actions for vendor sign-on, PDF download and upload, and ordering a home health kit.
 * onCreate reads the launch flag, builds the drawer and the list, subscribes to the view model's
 * streams, and only then asks it to load order statuses. setupRecyclerView must run before
 * observeViewModel because the sections callback reads the adapter. Adapter clicks turn into view
 * model calls, whose results come back through those streams. Every subscription shares one
 * CompositeSubscription that onDestroy releases.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityHealthScreeningBinding
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.menu.V2MenuFragment
import com.drarirel.amp.features.util.WebViewActivity
import com.drarirel.amp.helper.NotificationHelper
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.UnreadInfo
import com.drarirel.amp.schema.wellmetrics.HTKOrderBody
import com.drarirel.amp.uicomponent.popup.ErrorPopup
import com.drarirel.amp.utils.AppUtils
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.PdfPickerUtils
import com.drarirel.amp.utils.ResourceUtils
import rx.subscriptions.CompositeSubscription

class HealthScreeningActivity : BaseActivity() {
    companion object {
        const val IS_FROM_WELMETRIC = "IS_FROM_WELMETRIC"

        @JvmStatic
        fun start(context: Context, isFromWelltrics: Boolean) {
            val intent = Intent(context, HealthScreeningActivity::class.java).apply {
                putExtra(IS_FROM_WELMETRIC, isFromWelltrics)
            }
            context.startActivity(intent)
        }
    }

    /**
     * These request codes tell onRequestPermissionsResult which action to resume after the prompt,
     * so the two values must stay different.
     */
    private val REQUEST_PERMISSION_DOWNLOAD = 4113
    private val REQUEST_PERMISSION_UPLOAD = 4112
    lateinit var binding: ActivityHealthScreeningBinding
    lateinit var adapter: HealthScreeningAdapter

    /**
     * The view model is built directly as a field, so each new activity instance gets its own view
     * model and starts a fresh load.
     */
    private var viewModel = HealthScreeningViewModel()
    /**
     * Stays null unless the screen was launched with the flag. In that case closeDrawer,
     * openDrawer and the drawer branch of onBackPressed do nothing.
     */
    private var drawerLayout: DrawerLayout? = null
    private var isFromWelltrics = false
    /**
     * Kept so that a successful order can dismiss the dialog. Each call to showHealthKitDialog
     * replaces it.
     */
    private var htkFragment: HomeHealthKitDialogFragment? = null

    private val compositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthScreeningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isFromWelltrics = intent.getBooleanExtra(IS_FROM_WELMETRIC, false)
        setupDrawer()
        setupRecyclerView()
        observeViewModel()
        viewModel.loadOrderStatuses()
    }

    private fun observeViewModel() {
        // Before the new list reaches the adapter, each section's open state is copied from the
        // list on screen, matched by type. For example, if section type A is open now, the
        // reloaded A is set open, while a type that was not shown before starts closed.
        compositeSubscription.add(viewModel.sections().subscribe { sections ->
            sections.forEach { section ->
                section.option?.isOpen = isSectionEnabled(section.type)
            }
            adapter.setItems(sections)
        })
        compositeSubscription.add(viewModel.isLoading().subscribe { isLoading ->
            if (isLoading)
                showActivityIndicatorOnUiThread()
            else
                hideActivityIndicatorOnUiThread()
        })
        compositeSubscription.add(viewModel.httpError().subscribe {
            ErrorPopup.showHtml(
                this,
                ResourceUtils.getString(R.string.health_screening_asml_error_message),
                getString(R.string.common_ok)
            )
        })
        compositeSubscription.add(viewModel.vendorData().subscribe {
            WebViewActivity.openWebViewWithSaml(this, it.getVendorEndpoint(), it.getSamlResponse())
        })
        // Once an order succeeds, the kit dialog closes and statuses reload so the list shows the
        // new order.
        compositeSubscription.add(viewModel.htkOrderResponse().subscribe {
            htkFragment?.dismiss()
            viewModel.loadOrderStatuses()
        })
    }

    // Reads the current option state of the matching section so it survives a reload.
    private fun isSectionEnabled(type: HealthScreeningModel.Section?): Boolean {
        // Uses the first shown item of this type that has an option. An empty list, no match or a
        // null option all give false.
        val nullAdapter = adapter.getItems().firstOrNull {
            it.type == type && it.option != null
        }
        return nullAdapter?.option?.isOpen ?: false
    }

    private fun setupDrawer() {
        if (!isFromWelltrics) {
            binding.rlMenuIcon.visibility = View.GONE
            return
        }
        drawerLayout = binding.drawerLayout
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        )
        drawerLayout?.addDrawerListener(toggle)
        toggle.syncState()

        // The menu fragment is added only when the container is empty, so a restored fragment is
        // not doubled. The ready listener is set only on a newly created fragment, and it closes
        // the drawer.
        if (supportFragmentManager.findFragmentById(R.id.v2MenuFrameLayout) == null) {
            val menuFragment: BaseHomeFragment = V2MenuFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.v2MenuFrameLayout, menuFragment)
                .commit()
            menuFragment.setListener(object : BaseHomeFragment.OnV2MenuFragmentListener {
                override fun onV2MenuFragmentReady() {
                    onMenuFragmentReady()
                }
            })
        }
        AppUtils.setDefaultMenuIcon(binding.imgMenu)
        binding.imgMenu.setOnClickListener { onMenuIconClicked() }
        // Each unread-info emission refreshes the notification badge. This subscription joins the
        // shared composite, so it ends in onDestroy.
        compositeSubscription.add(
            SharedDataManager.getInstance().unreadInfo.subscribe { unreadInfo ->
                showNotificationBadge(unreadInfo)
            }
        )
    }

    private fun onMenuFragmentReady() {
        closeDrawer()
    }

    private fun onMenuIconClicked() {
        openDrawer()
    }

    private fun showNotificationBadge(unreadInfo: UnreadInfo) {
        NotificationHelper.updateBadgeVisibility(binding.imgNotification)
    }

    private fun setupRecyclerView() {
        binding.imgBack.setOnClickListener { onBackClicked() }
        adapter = HealthScreeningAdapter(this, isFromWelltrics)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HealthScreeningActivity, RecyclerView.VERTICAL, false)
            // Decoration only adds space below the last row.
            addItemDecoration(Decoration())
            adapter = this@HealthScreeningActivity.adapter
        }
        // Every adapter callback below goes either to a view model call or to a screen action in
        // this activity.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        adapter.setOnHealthKitClick { showHealthKitDialog() }
        adapter.setOnCloseClick { onCloseRequested() }
        adapter.setOnScreeningTypeSelected { onScreeningTypeSelected(it) }
        adapter.setOnDownloadClick {onDownloadRequested() }
        adapter.setOnUploadClick { onUploadRequested() }
        adapter.setOnContactUsClick { openContactUs() }
        adapter.setOnSupportClick { openSupportContact() }
    }

    private fun onScreeningTypeSelected(type: HealthScreeningModel.ScreeningType) {
        viewModel.fetchVendorSSO(type)
    }

    private fun onDownloadRequested() {
        if (requestStoragePermission(REQUEST_PERMISSION_DOWNLOAD)) {
            viewModel.downloadHPSF(this)
        }
    }

    private fun onUploadRequested() {
        if (requestStoragePermission(REQUEST_PERMISSION_UPLOAD)) {
            // The PDF picker request code is the one handled in onActivityResult
            PdfPickerUtils.showFilePickerChooser(this, PdfPickerUtils.ACTIVITY_REQUEST_CODE_SELECT_PDF)
        }
    }

    private fun openContactUs() {
        WebViewActivity.openWebView(this, null, "https://my.questforhealth.com/mobile/info/contact-us")
    }

    private fun openSupportContact() {
        WebViewActivity.openWebView(this, null, "https://ehealthscreenings.com/support-contact/")
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onRefresh() {
        // The pull spinner stops at once. Progress is shown instead by the activity indicator that
        // isLoading drives.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.loadOrderStatuses()
    }

    private inner class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val currentItem = adapter.getItems().getOrNull(position)

            // All four offsets are reset to zero on each call, because the same Rect may be reused
            // across items.
            outRect.top = DimenUnit.dpToPx(0).toInt()
            outRect.bottom = DimenUnit.dpToPx(0).toInt()
            outRect.left = DimenUnit.dpToPx(0).toInt()
            outRect.right = DimenUnit.dpToPx(0).toInt()

            // Only the last position gets a 64 dp bottom offset; every other item keeps zero.
            if (position == adapter.getItems().size - 1) {
                outRect.bottom = DimenUnit.dpToPx(64).toInt()
            }
        }
    }

    private fun showHealthKitDialog() {
        val fragment = HomeHealthKitDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "TAG_HOME_HEALTH_KIT")
        // show() commits its transaction asynchronously, so assigning both callbacks right after
        // it still happens before the user can act in the dialog.
        fragment.saveData = { orderBody ->
            submitHealthKitOrder(orderBody)
        }
        fragment.consentForTestingClicked = {
            showConsentDialog()
        }
        htkFragment = fragment
    }

    private fun submitHealthKitOrder(orderBody: HTKOrderBody) {
        viewModel.orderHTK(orderBody)
    }

    private fun showConsentDialog() {
        val fragment = ConsentForTestingDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "TAG_CONSENT_FOR_TESTING")
        // The consent flag is saved as soon as the consent dialog is shown, not when the user
        // closes it.
        AMPShareprefer.setSelectedHhkConsent(true)
    }

    private fun requestStoragePermission(requestCode: Int) : Boolean {
        // From Android 11 (API 30) on, the legacy write permission is not requested and the action
        // proceeds at once. Otherwise it returns true only if the permission is already granted. A
        // false result means a request is pending, and its answer arrives in
        // onRequestPermissionsResult with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }

        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!hasPermissions(this, *permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
            return false
        }
        return true
    }

    /**
     * Null entries are skipped, so an empty or all-null list counts as granted. The first entry
     * that is not granted returns false.
     */
    private fun hasPermissions(context: Context, vararg permissions: String?): Boolean {
        permissions.forEach {
            if (it != null && ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun onCloseRequested() {
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_DOWNLOAD) {
            // Only the first result is checked because a single permission was requested. An
            // empty array, as from an interrupted request, counts as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.downloadHPSF(this)
                return
            }
            Toast.makeText(this, getString(R.string.permission_storage_not_allowed),
                Toast.LENGTH_LONG).show()
        } else if (requestCode == REQUEST_PERMISSION_UPLOAD) {
            // Handles the result like download does, but a grant opens the PDF picker, whose
            // result then arrives in onActivityResult.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PdfPickerUtils.showFilePickerChooser(this, PdfPickerUtils.ACTIVITY_REQUEST_CODE_SELECT_PDF)
                return
            }
            Toast.makeText(this, getString(R.string.permission_storage_not_allowed),
                Toast.LENGTH_LONG).show()
        }
    }

    fun closeDrawer() {
        drawerLayout?.apply {
            // The drawer is attached at the END edge; the open/close checks make repeated calls
            // harmless.
            if (isDrawerOpen(GravityCompat.END)) {
                closeDrawer(GravityCompat.END)
            }
        }
    }

    fun openDrawer() {
        drawerLayout?.apply {
            if (!isDrawerOpen(GravityCompat.END)) {
                openDrawer(GravityCompat.END)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ACTIVITY_REQUEST_CODE_SELECT_PDF must match the code passed to showFilePickerChooser in
        // onUploadRequested and onRequestPermissionsResult. A cancelled pick is ignored.
        if (requestCode == PdfPickerUtils.ACTIVITY_REQUEST_CODE_SELECT_PDF && resultCode == Activity.RESULT_OK) {
            viewModel.onFilePicked(this, data)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and stays on the screen. It leaves only when no drawer
        // is open or none was set up.
        drawerLayout?.apply {
            if (isDrawerOpen(GravityCompat.END)) {
                closeDrawer(GravityCompat.END)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the view model streams and the unread-info stream together, so no callback touches
        // the views after destruction.
        compositeSubscription.unsubscribe()
    }
}
