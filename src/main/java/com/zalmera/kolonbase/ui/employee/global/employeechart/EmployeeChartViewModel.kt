/*
 * Drives an organization-chart screen: a breadcrumb of department tabs, and below it a list of one
 * department's header row, employees and sub-departments. initData builds the tabs for the default
 * path and loads the default department. Each load clears deptList, fetches employees and, only
 * after that request succeeds, sub-departments, so the two groups are appended in that order. Tabs
 * and rows are ChartItems whose click callbacks point back here: a department row pushes a tab and
 * reloads, a tab click trims later tabs and reloads, and an employee row goes to clickEmployee.
 * initSuccess is posted after each step, not once at the end.
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart

import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.BossInfoRequest
import com.zalmera.kolonbase.api.vo.BossInfoResponse
import com.zalmera.kolonbase.api.vo.DeptSearchRequest
import com.zalmera.kolonbase.api.vo.DeptSearchResponseItem
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.ui.common.base.BaseViewModel
import com.zalmera.kolonbase.ui.common.list.SingleLiveEvent
import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem

import timber.log.Timber

/**
 * Takes the default company, department and slash-separated department path the screen opens with;
 * commonService defaults to CommonService.service() but can be passed in.
 */
class EmployeeChartViewModel(
    private val commonService: CommonService = CommonService.service(),
    private val defaultCompanyCode: String,
    private val defaultDeptCode: String,
    private val defaultFullPath: String
) : BaseViewModel(){

    // dept codes along the default full path, top level first
    lateinit var fullArray: List<String>
    /**
     * Posted after every change to deptTabList or deptList, so observers redraw several times per
     * load.
     */
    val initSuccess = SingleLiveEvent<Unit>()
    /**
     * Carries the employee row (viewType 1) picked from the list.
     */
    val clickEmployee = SingleLiveEvent<ChartItem>()

    /**
     * Breadcrumb tabs ordered by seq; seq 0 is the top tab added by initTab.
     */
    val deptTabList: ArrayList<ChartItem> = arrayListOf()
    /**
     * Rows of the current department: an optional viewType 0 header inserted at index 0, viewType
     * 1 employees and viewType 2 sub-departments.
     */
    val deptList: ArrayList<ChartItem> = arrayListOf()

    var topTitle = ""

    /**
     * The tab lookups and the list load start back to back and finish independently. Example: path
     * "C/D1/D2" gives fullArray [C, D1, D2], lookups for D1 (parent C, seq 1) and D2 (parent D1,
     * seq 2), and a list load for D2 with parentCode D1.
     */
    fun initData(topTitle: String){
        this.topTitle = topTitle

        initTab()

        fullArray = defaultFullPath.split("/")

        // one tab per dept on the path below the top level
        fullArray.forEachIndexed { index, deptCode ->
            if(index > 0) {
                // A tab is added only when its response arrives; seq carries the path index so the
                // tabs can be put in order later.
                getDeptName(deptCode, fullArray[index-1], index)
            }
        }

        // useParentCode true with useDeptCode false makes getDeptData query by parentCd =
        // defaultDeptCode, listing its children. getOrNull gives a null parentCode for a
        // one-element path, where lastIndex-1 is -1.
        initDeptList(
            ChartItem(
                companyCode = defaultCompanyCode,
                deptName = defaultDeptCode,
                deptCode = defaultDeptCode,
                parentCode = fullArray.getOrNull(fullArray.lastIndex-1),
                deptFullPath = defaultFullPath,
                useDeptCode = false,
                useParentCode = true,
                onClick = ::onListClick
            )
        )
    }

    /**
     * Resets the breadcrumb to the single top tab titled topTitle, so tabs from an earlier
     * initData call are dropped.
     */
    private fun initTab(){
        deptTabList.clear()
        deptTabList.add(
            ChartItem(
                seq = 0,
                title = topTitle,
                deptCode = "0",
                parentCode = "0",
                isFirst = true,
                useParentCode = true,
                onTabClick = ::onItemClick
            )
        )
    }

    /**
     * Clears the rows and posts so the view empties, adds the header, then chains employees and
     * sub-departments. Null codes are sent as empty strings.
     */
    private fun initDeptList(item: ChartItem){
        deptList.clear()

        initSuccess.postValue(Unit)
        Timber.i("dbg [initDeptList] " + item.deptName + "(" + item.deptCode + ")  parentCode:" + item.parentCode)

        if(item.title.isNotEmpty()){
            addDeptTitle(item.title)
        }

        getEmployeeData(item, item.companyCode?:"", item.deptCode?:"" )
    }

    /**
     * On success fills the first row from the department's top person and then loads
     * sub-departments; it needs deptList to already hold a row at index 0.
     */
    private fun getBossData(item: ChartItem, companyCode: String, deptCode: String){
        executeCall {
            commonService.getBossData(
                CommonRequest(
                    methodName = "searchTopInDept",
                    methodParam = BossInfoRequest(companyCd = companyCode, deptCode = deptCode)
                )
            ).awaitResult()
                .handleResult(
                    error = {
                        Timber.e(it.toString())
                    },
                    success = {
                        val data = it.data as BossInfoResponse?

                        data?.let { info ->
                            deptList[0].viewType = 1
                            deptList[0].name = info.userName
                            // With a role the label becomes "role/title", e.g. role Lead and title
                            // Manager give "Lead/Manager"; a null or empty role leaves just the
                            // title.
                            if((info.roleName?:"").toString().isEmpty()){
                                deptList[0].deptName = info.titleName
                            }
                            else{
                                deptList[0].deptName = "${info.roleName}/" + info.titleName
                            }

                            deptList[0].title = info.deptName

                            initSuccess.postValue(Unit)
                        }

                        getDeptData(item)
                    }
                )
        }
    }

    /**
     * Fetches one department by code to build its tab; parentCode is the previous path entry.
     */
    private fun getDeptName(code: String, parentCode: String, seq: Int){
        executeCall {
            commonService.getDeptList(
                CommonRequest(
                    methodName = "searchDepartment",
                    methodParam = DeptSearchRequest(
                        /*companyCode*/defaultCompanyCode,
                        deptCode = code
                    )
                )
            ).awaitResult()
                .handleResult(
                    error = {
                        Timber.e(it.toString())
                    },
                    success = {
                        val data = it.data as List<DeptSearchResponseItem>?
                        val response = data?.get(0)

                        Timber.i("dbg [getDeptName] " + response?.deptName + "(code:"+ response?.deptCode +")")

                        var pCode = response?.parentCd
                        if(parentCode.isEmpty()){
                            // A leading "/" makes fullArray[0] empty, e.g. "/A/B" gives ["", "A",
                            // "B"], so A's tab uses its own code as parent.
                            pCode = code
                        }

                        deptTabList.add(
                            ChartItem(
                                seq = seq,
                                title = response?.deptName?:"",
                                companyCode = response?.companyCd,
                                deptCode = response?.deptCode,
                                parentCode = pCode,
                                useParentCode = pCode != "0",
                                onTabClick = ::onItemClick
                            )
                        )

                        // all tabs of the path are loaded
                        if(deptTabList.size == fullArray.size){
                            // Tabs are appended in response order, so sorting by seq restores path
                            // order. The top tab plus one per later path entry matches
                            // fullArray.size; if any lookup fails the count never matches and this
                            // block, header included, is skipped.
                            if(deptTabList.size > 1){
                                deptTabList.sortWith(compareBy { item -> item.seq })
                            }

                            if(deptTabList.isNotEmpty()){
                                // The last tab is the deepest department, whose name becomes the
                                // list header.
                                addDeptTitle(deptTabList[deptTabList.size-1].title)
                            }

                            initSuccess.postValue(Unit)
                        }
                    }
                )
        }
    }

    /**
     * Skips the top title, so the top level never gets a header row.
     */
    private fun addDeptTitle(title: String){
        if(title != topTitle){
            Timber.i("dbg [addDeptTitle] " + title)
            deptList.add(
                0, ChartItem(
                    viewType = 0,
                    title = title
                )
            )
        }
    }

    private fun getEmployeeData(item: ChartItem, companyCode: String, deptCode: String, fullPath: String? = null){
        executeCall {
            commonService.getEmployeeList(
                CommonRequest(
                    methodName = "searchUser",
                    methodParam = DeptSearchRequest(companyCode, deptCode = deptCode, fullPath = fullPath)
                )
            ).awaitResult()
                .handleResult(
                    error = {
                        Timber.e(it.toString())
                    },
                    success = {
                        val data = it.data as List<EmployeeSearchResponseItem>?

                        data?.let { list ->

                            list.forEach { item ->

                                Timber.i("dbg [getEmployeeData] " + item.userName + "   " + item.titleName + "(titleOrder:" + item.titleOrder + ")   " + item.deptName +
                                    "(deptCode:" + item.deptCode + ")  ")

                                // Each row keeps the raw response in data; a missing titleOrder
                                // becomes 0 and sorts first.
                                deptList.add(
                                    ChartItem(
                                        viewType = 1,
                                        title = item.userName,
                                        subTitle = item.titleName,
                                        titleOrder = item.titleOrder?:0,
                                        group = item.deptName,
                                        companyCode = item.companyCd,
                                        companyName = item.companyName,
                                        deptName = item.deptName,
                                        deptCode = item.deptCode,
                                        userAccount = item.userAccount,
                                        data = item,
                                        onClick = ::onListClick
                                    )
                                )
                            }
                        }

                        if(deptList.size > 1){
                            // Sorts the whole list, including any header, by titleOrder; sortWith
                            // is stable, so equal orders keep arrival order.
                            deptList.sortWith(compareBy { item -> item.titleOrder })
                        }

                        initSuccess.postValue(Unit)
                        getDeptData(item)
                    }
                )
        }
    }

    /**
     * Filters by deptCode, parentCd or both, depending on the item's flags; a department row with
     * useParentCode lists its children.
     */
    private fun getDeptData(item: ChartItem){
        executeCall {
            commonService.getDeptList(
                CommonRequest(
                    methodName = "searchDepartment",
                    methodParam = DeptSearchRequest(
                        /*companyCode*/item.companyCode,
                        deptCode = if(item.useDeptCode) item.deptCode else null,
                        parentCd = if(item.useParentCode) item.deptCode else null
                    )
                )
            ).awaitResult()
                .handleResult(
                    error = {
                        Timber.e(it.toString())
                    },
                    success = {
                        val list = arrayListOf<ChartItem>()
                        val data = it.data as List<DeptSearchResponseItem>?

                        data?.let { it1 ->
                            it1.forEach { dept ->

                                Timber.i("dbg [getDeptData] " + dept.deptName + "(groupOrder:" + dept.groupOrder + ")")

                                // skip the dept that is already shown as the title
                                if(item.title != dept.deptName){

                                    // A company-level department, whose code equals its company
                                    // code, gets the company code as parent instead of parentCd.
                                    val pCode = if(dept.deptCode == dept.companyCd){
                                        dept.companyCd
                                    }
                                    else dept.parentCd

                                    // useParentCode is false when the parent is "0", so a later
                                    // click on that row queries without a parentCd filter.
                                    list.add(
                                        ChartItem(
                                            viewType = 2,
                                            title = dept.deptName,
                                            titleOrder = dept.groupOrder,
                                            group = dept.deptName,
                                            companyCode = dept.companyCd,
                                            deptName = dept.deptName,
                                            deptCode = dept.deptCode,
                                            parentCode = pCode,
                                            deptFullPath = dept.fullPath,
                                            useParentCode = pCode != "0",
                                            onClick = ::onListClick
                                        )
                                    )
                                }
                            }
                        }

                        if(list.size > 1){
                            // Sub-departments are sorted by groupOrder among themselves and
                            // appended after the employees, not merged into their order.
                            list.sortWith(compareBy { item -> item.titleOrder })
                        }

                        for(item in list){
                            deptList.add(item)
                        }

                        initSuccess.postValue(Unit)
                    }
                )
        }
    }

    /**
     * Keeps the clicked tab and those before it, e.g. tabs seq 0 to 3 and a click on seq 1 keep 0
     * and 1, then reloads the list for that tab.
     */
    internal fun onItemClick(item: ChartItem){
        val list = deptTabList.filter { i -> i.seq <= item.seq }
        deptTabList.clear()
        deptTabList.addAll(list)

        initDeptList(item)
    }

    /**
     * Header rows (viewType 0) do nothing when clicked.
     */
    internal fun onListClick(item: ChartItem){
        if(item.viewType == 2){
            // seq is the current size, which is the next index while seq values match positions;
            // the tab copies the row's flags so clicking it later repeats the same query.
            deptTabList.add(
                ChartItem(
                    seq = deptTabList.size,
                    title = item.title,
                    group = item.title,
                    companyCode = item.companyCode,
                    deptCode = item.deptCode,
                    parentCode = item.parentCode,
                    useDeptCode = item.useDeptCode,
                    useParentCode = item.useParentCode,
                    onTabClick = ::onItemClick
                )
            )
            initDeptList(item)
        }
        else if(item.viewType == 1){
            clickEmployee.value = item
        }
    }
}
