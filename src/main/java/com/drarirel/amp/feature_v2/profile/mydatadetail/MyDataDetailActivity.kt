/*
 * Shows one health type's recorded history from one data source for a single selected day, and
 * lets the user add, edit or pick other days. initContent reads the type and source from the
 * launching intent, wires the adapter callbacks and loads history for selectedDate. Results come
 * back through the view model's streams: sections feed the adapter, and availableDates opens the
 * calendar screen. The calendar's answer returns through resultLauncher. Every reload and every
 * new entry uses the current selectedDate, so changing it must be followed by loadHistory.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityMyDataDetailBinding
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.manager.HealthType
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity
import com.drarirel.amp.feature_v2.profile.mydatadetail.entryeditor.MyDataDetailNewEntryDialogFragment
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.healthdata.HealthValue
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.uicomponent.popup.ErrorPopup
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import retrofit2.adapter.rxjava.HttpException
import java.util.Calendar
import java.util.Locale

class MyDataDetailActivity : BaseActivity() {
    lateinit var binding: ActivityMyDataDetailBinding
    lateinit var adapter: MyDataDetailAdapter
    /**
     * Created together with the activity instance, so a recreated activity starts with a fresh
     * view model and reloads.
     */
    private var viewModel = MyDataDetailViewModel()

    /**
     * Set in initContent from intent extras; callbacks and the result launcher read it, so they
     * must not run before onCreate.
     */
    lateinit var healthType: HealthType
    lateinit var sourceIdentifier: HealthValue.DataSourceIdentifier

    /**
     * Starts as today's date in yyyy-MM-dd form and is replaced by dates picked in the calendar or
     * through goToDate.
     */
    private var selectedDate: String = DateUtil.getStrFromCalendar(Calendar.getInstance(), "yyyy-MM-dd")


    companion object {
        private const val ITEM_TYPE = "ITEM_TYPE"
        private const val DATA_SOURCE_IDENTIFIER = "DATA_SOURCE_IDENTIFIER"

        @JvmStatic
        fun start(context: Context, type: HealthType?, sourceIdentifier: String?) {
            val i = Intent(context, MyDataDetailActivity::class.java)
            i.putExtra(ITEM_TYPE, type)
            i.putExtra(DATA_SOURCE_IDENTIFIER, sourceIdentifier)
            context.startActivity(i)
        }
    }

    // Result from the calendar screen: jump to the picked date, or open a new entry if it has no data
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without an intent is ignored.
            result.data?.let { data ->
                val selectedDate = data.getStringExtra("selected_date")
                // A missing or empty date keeps the current day and skips the reload.
                if (!selectedDate.isNullOrEmpty()) {
                    this.selectedDate = selectedDate
                    viewModel.loadHistory(sourceIdentifier, healthType, this.selectedDate)
                }
                // The flag defaults to false, so a result that omits it also opens the new-entry
                // dialog.
                val isAvailable = data.getBooleanExtra("is_available", false)
                if (!isAvailable) {
                    showNewEntryDialog(null)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDataDetailBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initContent()
        binding.headerView.setOnClickListener { finish() }
    }

    private fun initContent() {
        healthType = intent.getSerializableExtra(ITEM_TYPE) as HealthType
        // Uppercasing with Locale.ROOT keeps the match independent of the device language; an
        // unknown name makes valueOf throw.
        sourceIdentifier = HealthValue.DataSourceIdentifier.valueOf(intent.getStringExtra(DATA_SOURCE_IDENTIFIER)!!.uppercase(Locale.ROOT))

        adapter = MyDataDetailAdapter(this)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MyDataDetailActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(Decoration())
            // Qualified because inside with() a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@MyDataDetailActivity.adapter
        }
        observeViewModel()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once; loading progress is shown by the isLoading indicator
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.loadHistory(sourceIdentifier, healthType, selectedDate)
        }

        viewModel.loadHistory(sourceIdentifier, healthType, selectedDate)

        adapter.openDeviceConnectionScreen = {
            startActivity(Intent(this@MyDataDetailActivity, V2DeviceActivity::class.java))

        }
        // Stores the dismissal time, then rebuilds the sections so the device section can be
        // recomputed.
        adapter.dismisDeviceConnectionSection = {
            AMPShareprefer.setMyDataDetailClosedDeviceAt(Calendar.getInstance().timeInMillis)
            viewModel.refreshSections()
        }
        adapter.openEntryEditScreen = { data ->
            showNewEntryDialog(data)
        }
        adapter.openHealthyRangeScreen = {
            MyDataDetailInfoDiaLogFragment.newInstance().show(supportFragmentManager, "TAG_MY_DATA_INFO")
        }
        adapter.openMoreInfomationScreen = {
            MyDataDetailBloodPressureInfoActivity.start(this)
        }
        // The calendar opens only once availableDates emits.
        adapter.openCalendarScreen = {
            viewModel.fetchAvailableDates(healthType)
        }
        adapter.goToDate = {
            selectedDate = it
            viewModel.loadHistory(sourceIdentifier, healthType, selectedDate)
        }
        // Sets the flag before rebuilding, so the new sections include the full history.
        adapter.viewMore = {
            viewModel.setShownAllHistory(true)
            viewModel.refreshSections()
        }
    }

    private fun observeViewModel(){
        viewModel.isLoading.subscribe { isLoading ->
            if(isLoading){
                showActivityIndicatorOnUiThread()
            } else {
                hideActivityIndicatorOnUiThread()
            }
        }
        viewModel.error.subscribe { error ->
            if(error is HttpException && error.code() == 409) {
                ErrorPopup.show(this, ResourceUtils.getString(R.string.blood_pressure_duplicated_entry_message))
            } else {
                NetworkObserver.handleError(error, this)
            }
        }

        viewModel.sections.subscribe {
            adapter.updateModels(it)
        }

        viewModel.availableDates.subscribe {
            // Each emission launches the calendar, and its result returns to resultLauncher.
            MyDataDetailCalendarActivity.launch(resultLauncher, this, healthType, sourceIdentifier.value, it)
        }
    }

    /**
     * A null data opens an empty entry, as after a date with no data; a non-null one pre-fills the
     * dialog for editing. Saving uploads for the current source and type, then closes the dialog.
     */
    private fun showNewEntryDialog(data: MyDataBase?) {
        MyDataDetailNewEntryDialogFragment.newInstance().apply {
            saveEntry = {
                viewModel.uploadDataItem(sourceIdentifier, healthType, it)
                dismiss()
            }
            setupEntry(selectedDate, data, healthType)
        }.show(supportFragmentManager, "TAG_MY_DATA_NEW_ENTRY")
    }

    /**
     * Offsets are chosen per section type. History items get 8dp above and below and 16dp at the
     * sides. The trend chart gets 16dp vertically and 12dp at the sides. Everything else gets 16dp
     * on all sides. Offsets of neighbours add up, so two history items sit 16dp apart.
     */
    private inner class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val section = adapter.models[position].getType()
            when (section) {
                MyDataDetailModel.Section.HISTORY_ITEM -> {
                    outRect.top = DimenUnit.dpToPx(8).toInt()
                    outRect.bottom = DimenUnit.dpToPx(8).toInt()
                    outRect.left = DimenUnit.dpToPx(16).toInt()
                    outRect.right = DimenUnit.dpToPx(16).toInt()
                }

                MyDataDetailModel.Section.TREND_CHART -> {
                    outRect.top = DimenUnit.dpToPx(16).toInt()
                    outRect.bottom = DimenUnit.dpToPx(16).toInt()
                    outRect.left = DimenUnit.dpToPx(12).toInt()
                    outRect.right = DimenUnit.dpToPx(12).toInt()
                }
                else -> {
                    outRect.top = DimenUnit.dpToPx(16).toInt()
                    outRect.bottom = DimenUnit.dpToPx(16).toInt()
                    outRect.left = DimenUnit.dpToPx(16).toInt()
                    outRect.right = DimenUnit.dpToPx(16).toInt()
                }
            }
        }
    }
}
