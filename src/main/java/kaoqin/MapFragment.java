/*
 * Loads a list of areas for the person's department and a date from a SOAP service and draws them
 * on a Baidu map, each as a filled circle plus a clustered label, with a second cluster layer of
 * per-user points. onCreateView reads the person, builds the map and both cluster managers, then
 * loads at once or after a permission request. The host activity can trigger a reload with a new
 * date through a callback, which uses the stricter filter "1". getXYCenterResult clears shared
 * state, calls the service on an IO thread and parses the reply on the main thread into list and
 * items1. Map status callbacks recluster and show the point layer only at zoom 15 or more. A map
 * tap selects the areas whose circle contains the tapped point and opens one through
 * GongGongLei.startIntent, directly or via a chooser dialog.
 */
package kaoqin;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bean.CheckPermissionUtils;
import bean.GongGongLei;
import bean.ListBean;
import bean.MyItem;
import bean.Path;
import bean.renyuan;

import clusterutil.clustering.ClusterManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.belrivia.wyp.oa.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import utils.MyProgressDialog;

/**
 * Map status callbacks reach this object because init registers it. Marker clicks are delegated to
 * the area cluster manager's marker manager.
 */
public class MapFragment extends Fragment implements BaiduMap.OnMapStatusChangeListener,BaiduMap.OnMarkerClickListener{
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    /**
     * Area layer: one item per area with coordinates, labelled with its name and sl count. It is
     * cleared at each load and filled in getLocationCircleOptions.
     */
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Point layer: receives items1 only while the map zoom is 15 or more, tracked through isAdd.
     */
    private ClusterManager<MyItem> mClusterManager_dian;
    private ListBean person;
    private MyProgressDialog progressDialog;
    /**
     * Last map status that triggered reclustering of the area layer. It is null before the first
     * change, so the first change always reclusters.
     */
    private MapStatus mPreviousCameraPosition;
    /**
     * Same as mPreviousCameraPosition, but for the point layer. It is only checked after the area
     * layer has reclustered.
     */
    private MapStatus mPreviousCameraPosition_dian;
    /**
     * Areas whose circle contains the last tapped point, rebuilt on every tap. The chooser
     * dialog's indices match this list's order.
     */
    private List<ListBean> list_select=new ArrayList<>();
    AlertDialog.Builder builderPjName;
    String[] arr;
    /**
     * Only the entries not yet granted are passed on to the runtime request.
     */
    private String[] permissions1 = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
    /**
     * Areas kept by the filter in onNext. Taps, zoomToSpan and all status callbacks read it, and
     * an empty list turns the cluster work in those callbacks off.
     */
    private List<ListBean> list=new ArrayList<>();
    /**
     * Sent as the DaKa_Date property of every request. It starts as GongGongLei.getTime2() and is
     * replaced by the host callback's first argument.
     */
    private String DaKa_Date="";
    /**
     * Point items built while parsing, one per user entry with a non-empty DaKa_X. Entries from
     * areas that the filter later drops are included too. The list is cleared on each result and
     * each error.
     */
    List<MyItem> items1 = new ArrayList<>();
    /**
     * True while items1 has been added to mClusterManager_dian. It stops repeated finish events at
     * high zoom from adding the same items twice.
     */
    private boolean isAdd = false;
    /**
     * Latest load subscription. Each load overwrites it, and onDestroy unsubscribes it.
     */
    private Subscription mSubscription;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mapfragment_layout,container,false);
        ((personLocation)getActivity()).setOnclikListener(new personLocation.OnMyclikListener() {
            @Override
            public void callBack(String carnum, String start_hour, String end_hour) {
                Log.e("warn",carnum+":");
                // The first callback argument becomes the date for the reload. Type "1" keeps only
                // areas that have at least one user with coordinates.
                DaKa_Date=carnum;
                getXYCenterResult("1");
            }
        });
        // The default date applies until the host callback supplies another one.
        DaKa_Date= GongGongLei.getTime2();
        // init(view) runs first: it sets person and the map, which getXYCenterResult("0") needs
        // at once when the permissions are already granted.
        init(view);
        // Either loads directly or, after all missing permissions are granted, loads with type
        // "0".
        initPermission(permissions1);
        return view;
    }

    private void init(View view) {
        // The arguments bundle must hold a serializable ListBean under "personInformation".
        // Without any arguments, getArguments() returns null and this line throws.
        person = (ListBean) getArguments().getSerializable("personInformation");
        mMapView = (MapView) view.findViewById(R.id.Loaction_mapview);
        // The map stays hidden until a load result positions it. getLocationCircleOptions and
        // getZomMap make it visible.
        mMapView.setVisibility(View.INVISIBLE);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Both cluster managers share one BaiduMap and receive distinct third arguments, passed as
        // given.
        mClusterManager = new ClusterManager<>(getActivity(), mBaiduMap,"0");
        // The fragment receives status changes itself and forwards them to both renderers in
        // onMapStatusChange.
        mBaiduMap.setOnMapStatusChangeListener(this);
        mClusterManager_dian = new ClusterManager<>(getActivity(), mBaiduMap,"1");
        MarkerClick();

    }
    /**
     * Registers a map click listener, not a marker listener. Hit testing uses the circle centres
     * and radii stored in list.
     */
    private void MarkerClick(){
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                list_select.clear();
                // Entries with an empty coordinate are skipped. Y is used as latitude and X as
                // longitude, the same as when the circles are drawn.
                for (int i =0;i<list.size();i++){
                    if (list.get(i).getFW_JW_Y().equals("") || list.get(i).getFW_JW_X().equals("")) {
                        continue;
                    }
                    LatLng mDestinationPoint = new LatLng(Double.valueOf(list.get(i).getFW_JW_Y()), Double.valueOf(list.get(i).getFW_JW_X()));
                    double distance=getDistance(latLng,mDestinationPoint);
                    // The test is strict. With a radius of 200 and a tap 150 m from the centre the
                    // area is selected; at exactly 200 m it is not.
                    if (distance<list.get(i).getCadio_R()){
                        list_select.add(list.get(i));
                    }
                }
                // One hit opens that area at once, several hits show the chooser, and no hit does
                // nothing.
                if (list_select.size()==1){
                    Log.e("warn",list_select.get(0).getFW_Name());
                    GongGongLei.startIntent(getActivity(),list_select.get(0),
                            person,DaKa_Date);
                }else if (list_select.size()>1){
                    projectNameDialog();
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI clicks unhandled here.
                return false;
            }
        });
    }
    /**
     * DistanceUtil returns metres, the same unit the hit test compares against each area's radius.
     */
    private double getDistance(LatLng startPoint,LatLng endPoint){
        return DistanceUtil.getDistance(startPoint, endPoint);
    }
    private void initPermission(String[] permissions1) {
        String allPermission[];
        //筛选出尚未授予的权限
        allPermission = CheckPermissionUtils.checkPermission(getActivity(), permissions1);
        // When nothing is missing, the load starts immediately without any dialog.
        if (allPermission.length==0){
            getXYCenterResult("0");
        }else {
            chechVersion(allPermission);
        }
    }

    private void chechVersion(String[] allPermission) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // RxPermissions.request combines the result into one Boolean, which is true only when
        // every requested permission is granted.
        rxPermissions.request(allPermission)
                .subscribe(new rx.Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // After a denial no load runs, so the map stays hidden and only the toast
                        // appears.
                        if (aBoolean) {
                            getXYCenterResult("0");
                            //已经全部同意，加载数据
                        } else {
                            Toast.makeText(getActivity(),"权限被拒绝，有可能导致应用内部错误",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Loads and redraws everything. type "0" keeps areas with a non-empty sl other than "0"; type
     * "1" also requires at least one user point.
     */
    private void getXYCenterResult(final String type){
        // Old overlays, areas and both cluster layers are removed first, so results from
        // successive loads do not mix.
        if (mBaiduMap!=null){
            mBaiduMap.clear();
            list.clear();
        }
        if (mClusterManager!=null){
            mClusterManager.clearItems();
        }
        if (mClusterManager_dian!=null){
            mClusterManager_dian.clearItems();
        }

        // The dialog is dismissed through cancelPD on both the result path and the error path.
        progressDialog=new MyProgressDialog(getActivity(),false,"");
        mSubscription = Observable.create(new Observable.OnSubscribe<SoapObject>() {
            @Override
            public void call(final Subscriber<? super SoapObject> subscriber) {
                try {
                    String nameSpace = "http://tempuri.org/";//获取的地址
                    String endPoint = Path.get_OAKQPath();//服务
                    String methodName = "DaKa_FanWei_All_With_SL";//调用方法名
                    String soapAction = "http://tempuri.org/DaKa_FanWei_All_With_SL";
                    SoapObject rpc = new SoapObject(nameSpace, methodName);
                    rpc.addProperty("DepartID", person.getDepartID());
                    rpc.addProperty("DaKa_Date",DaKa_Date);
                    // Uses a SOAP 1.0 envelope with dotNet set, which ksoap2 uses to serialise
                    // properties in the form .NET services expect.
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
                    envelope.dotNet = true;
                    envelope.setOutputSoapObject(rpc);
                    // The endpoint and timeout both come from Path.
                    HttpTransportSE ht = new HttpTransportSE(endPoint, Path.get_TimeOut1());
                    ht.debug = true;
                    try {
                        // A failed transport call is reported to the subscriber as "error".
                        ht.call(soapAction, envelope);
                    } catch (Exception e) {
                        subscriber.onError(new Exception("error"));
                    }
                    Log.e("warn",envelope.getResponse()+"envelope.getResponse()");
                    // A null response, or the literal "anyType{}" that ksoap2 prints for an empty
                    // element, is reported as no data. Anything else passes the whole bodyIn on.
                    if (envelope.getResponse() != null) {
                        if (envelope.getResponse().toString().equals("anyType{}")) {
                            subscriber.onError(new Exception("无数据"));
                        } else {
                            SoapObject soapResult = (SoapObject) envelope.bodyIn;
                            subscriber.onNext(soapResult);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new Exception("无数据"));
                    }
                } catch (Exception e) {
                    // Only an exception carrying the exact maintenance message keeps its text;
                    // every other exception becomes "error".
                    if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                        subscriber.onError(new Exception(e.getMessage()));
                    } else {
                        subscriber.onError(new Exception("error"));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SoapObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each error message is matched to one of three toasts; any message other
                        // than the maintenance and no-data texts gets the generic failure toast.
                        Log.e("warn",e.getMessage()+"e.getMessage()");
                        cancelPD();
                        items1.clear();
                        if (e.getMessage() != null && e.getMessage().equals("服务器维护中")) {
                            Toast.makeText(getActivity(), "获取信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                        }else if (e.getMessage().equals("无数据")) {
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SoapObject result) {
                        items1.clear();
                        cancelPD();
                        // Each child of this result property describes one area.
                        SoapObject get_info_listResult = (SoapObject) result.getProperty("DaKa_FanWei_All_With_SLResult");
                        int propertyCount1 = get_info_listResult.getPropertyCount();
                        for (int i =0 ;i<propertyCount1;i++){
                            ListBean lb=new ListBean();
                            SoapObject soap2 = (SoapObject) get_info_listResult.getProperty(i);
                            Log.e("warn",soap2.toString());
                            // For every scalar field, a value equal to "anyType{}" after
                            // GongGongLei.getData is replaced by an empty string, or by 0 for the
                            // radius.
                            if (!GongGongLei.getData(soap2.getProperty("FW_ID").toString()).equals("anyType{}")){
                                lb.setFW_ID(GongGongLei.getData(soap2.getProperty("FW_ID").toString()));
                            }else {
                                lb.setFW_ID("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_Name").toString()).equals("anyType{}")){
                                lb.setFW_Name(GongGongLei.getData(soap2.getProperty("FW_Name").toString()));
                            }else {
                                lb.setFW_Name("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_JW_X").toString()).equals("anyType{}")){
                                lb.setFW_JW_X(GongGongLei.getData(soap2.getProperty("FW_JW_X").toString()));
                            }else {
                                lb.setFW_JW_X("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_JW_Y").toString()).equals("anyType{}")){
                                lb.setFW_JW_Y(GongGongLei.getData(soap2.getProperty("FW_JW_Y").toString()));
                            }else {
                                lb.setFW_JW_Y("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_JW_radius").toString()).equals("anyType{}")){
                                // The radius must be integer text here, because Integer.parseInt
                                // rejects decimals such as "150.5".
                                lb.setCadio_R(Integer.parseInt(GongGongLei.getData(soap2.getProperty("FW_JW_radius").toString())));
                            }else {
                                lb.setCadio_R(0);
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_BD_X").toString()).equals("anyType{}")){
                                lb.setFW_BD_X(GongGongLei.getData(soap2.getProperty("FW_BD_X").toString()));
                            }else {
                                lb.setFW_BD_X("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_BD_radius").toString()).equals("anyType{}")){
                                lb.setFW_BD_radius(GongGongLei.getData(soap2.getProperty("FW_BD_radius").toString()));
                            }else {
                                lb.setFW_BD_radius("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_BD_Y").toString()).equals("anyType{}")){
                                lb.setFW_BD_Y(GongGongLei.getData(soap2.getProperty("FW_BD_Y").toString()));
                            }else {
                                lb.setFW_BD_Y("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_Date").toString()).equals("anyType{}")){
                                lb.setFW_Date(GongGongLei.getData(soap2.getProperty("FW_Date").toString()));
                            }else {
                                lb.setFW_Date("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("FW_RY").toString()).equals("anyType{}")){
                                lb.setFW_RY(GongGongLei.getData(soap2.getProperty("FW_RY").toString()));
                            }else {
                                lb.setFW_RY("");
                            }
                            if (!GongGongLei.getData(soap2.getProperty("sl").toString()).equals("anyType{}")){
                                lb.setSl(GongGongLei.getData(soap2.getProperty("sl").toString()));
                            }else {
                                lb.setSl("");
                            }
                            List<renyuan> list_renyuan=new ArrayList<>();
                            // Only user entries with a non-empty DaKa_X are kept. Each kept entry
                            // is stored on the area and also becomes a point item with sl 1 and
                            // type "dian", titled with the name followed by DaKa_DateTime.
                            if (!soap2.getProperty("UserList").toString().equals("anyType{}")){
                                SoapObject UserList1= (SoapObject) soap2.getProperty("UserList");
                                for (int j=0;j<(UserList1.getPropertyCount());j++){
                                    SoapObject UserList = (SoapObject) UserList1.getProperty(j);
                                    if (!GongGongLei.getData(UserList.getProperty("DaKa_X")).equals("")){
                                        renyuan ry=new renyuan();
                                        ry.setName(GongGongLei.getData(UserList.getProperty("Name")));
                                        ry.setID(GongGongLei.getData(UserList.getProperty("ID")));
                                        ry.setDepartName(GongGongLei.getData(UserList.getProperty("DepartName")));
                                        ry.setZhiWuName(GongGongLei.getData(UserList.getProperty("ZhiWuName")));
                                        ry.setGangWeiName(GongGongLei.getData(UserList.getProperty("GangWeiName")));
                                        ry.setDaKa_DateTime(GongGongLei.getData(UserList.getProperty("DaKa_DateTime")));
                                        ry.setX(GongGongLei.getData(UserList.getProperty("DaKa_X")));
                                        ry.setY(GongGongLei.getData(UserList.getProperty("DaKa_Y")));
                                        ry.setTel(GongGongLei.getData(UserList.getProperty("tel")));
                                        ry.setCunJia(GongGongLei.getData(UserList.getProperty("CunJia")));
                                        ry.setSex(GongGongLei.getData(UserList.getProperty("Sex")));
                                        list_renyuan.add(ry);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("sl",1);
                                        bundle.putString("type","dian");
                                        // DaKa_Y and DaKa_X must both parse as doubles. As with
                                        // the areas, Y is used as latitude.
                                        LatLng mDestinationPoint = new LatLng(Double.valueOf(GongGongLei.getData(UserList.getProperty("DaKa_Y"))), Double.valueOf(GongGongLei.getData(UserList.getProperty("DaKa_X"))));
                                        items1.add(new MyItem(mDestinationPoint,GongGongLei.getData(UserList.getProperty("Name"))+
                                                GongGongLei.getData(UserList.getProperty("DaKa_DateTime")),getActivity(),bundle,"2"));
                                    }
                                }
                                lb.setList_ry(list_renyuan);
                            }else {
                                lb.setList_ry(list_renyuan);
                            }
                            // Example: an area with sl "3" and no users is kept for type "0" but
                            // dropped for type "1". An area with sl "0" is dropped for both types.
                            if (!lb.getSl().equals("0") && !lb.getSl().equals("") && type.equals("0")){
                                list.add(lb);
                            }else if (type.equals("1") && !lb.getSl().equals("0") && !lb.getSl().equals("")&&list_renyuan.size()>0){
                                list.add(lb);
                            }

                        }
                        // With no areas kept, the map falls back to the fixed default view instead
                        // of fitting to bounds.
                        if (type.equals("0")){
                            if (list.size()>0){
                                getLocationCircleOptions();
                            }else {
                                getZomMap();
                            }
                        }else {
                            if (list.size()>0) {
                                getLocationCircleOptions();
                                // The zoom is truncated, so 16.4 becomes 16. If it is already 15
                                // or more the points are added now, and the zoom then moves to 17
                                // so the status callbacks run and re-render both layers.
                                int zoom = (int) mBaiduMap.getMapStatus().zoom;
                                if (zoom >= 15) {
                                    mClusterManager_dian.clearItems();
                                    mClusterManager_dian.addItems(items1);
                                    isAdd = true;

                                    float zom= (float) (zoom + 1);
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zom));
                                }
                            }else {
                                getZomMap();
                            }
                        }
                    }
                });

    }

    /**
     * Every area with coordinates gets one cluster item labelled "Name(sl)人", carrying its sl as
     * an int, and one circle. The map is then fitted to the areas and shown.
     */
    private void getLocationCircleOptions() {
        List<MyItem> items = new ArrayList<MyItem>();
            List<Overlay> overlayList = new ArrayList<Overlay>();
            for (int i =0 ;i<list.size();i++){
                if (!list.get(i).getFW_JW_Y().equals("") && !list.get(i).getFW_JW_X().equals("")) {
                    LatLng mDestinationPoint = new LatLng(Double.valueOf(list.get(i).getFW_JW_Y()), Double.valueOf(list.get(i).getFW_JW_X()));
                    Bundle bundle = new Bundle();
                    // sl must be integer text. The filter in onNext already rejects empty values
                    // and "0" for every area in list.
                    bundle.putInt("sl",Integer.parseInt(list.get(i).getSl()));
                    bundle.putString("type","quan");
                    items.add(new MyItem(mDestinationPoint, list.get(i).getFW_Name() + "(" + list.get(i).getSl() + ")人", getActivity(), bundle, "1"));
                    setCircleOptions(mDestinationPoint, list.get(i).getCadio_R(), list.get(i).getFW_Name(),list.get(i));
                }
            }
            mClusterManager.addItems(items);
            zoomToSpan();
            mMapView.setVisibility(View.VISIBLE);

    }

    /**
     * The bounds are built from one point, so they only centre the map. The later zoomTo(8) then
     * sets the final zoom, and these calls must stay in this order.
     */
    private void getZomMap() {
        // 没有任何覆盖物时，定位到默认位置
        LatLng mDestinationPoint = new LatLng(41.775171, 123.298230);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(mDestinationPoint);
        LatLngBounds bounds = builder.build();//用于限制中心点
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
        mMapView.setVisibility(View.VISIBLE);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8));
    }

    /**
     * Fits the map to the centres of all areas that have both coordinates. The radii are not
     * included in the bounds.
     */
    private void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(ListBean info : list) {
            if (info.getFW_JW_Y().equals("") || info.getFW_JW_X().equals("")) {
                continue;
            }
            builder.include(new LatLng(Double.valueOf(info.getFW_JW_Y()),Double.valueOf(info.getFW_JW_X())));
        }
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mBaiduMap.setMapStatus(u);
    }

    /**
     * The radius is passed straight from the area's integer radius, so the drawn circle matches
     * the metre distance used in the tap test. The area itself is attached as extraInfo under
     * "info".
     */
    private void setCircleOptions(LatLng mDestinationPoint, int DISTANCE, String title,ListBean info) {
        if (mDestinationPoint != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",info);
            // The fill's alpha byte 0x40 is lower than the stroke's 0xCC, so the fill is more
            // transparent than the outline.
            OverlayOptions ooCircle = new CircleOptions().fillColor(0x4080A4E7)
                    .center(mDestinationPoint)
                    .stroke(new Stroke(2, 0xCC80A4E7))
                    .extraInfo(bundle)
                    .radius(DISTANCE);
            mBaiduMap.addOverlay(ooCircle);
        }

    }
    /**
     * 在地图上设置标记
     *
     * @param ll
     */
    private void setMarkerOptions(LatLng ll,int icon,String text) { // 设置地图上Marker
        // Adds a yellow-backed text label rotated by -30 degrees at ll. A null position adds
        // nothing.
        if (ll != null) {
        OverlayOptions textOption = new TextOptions()
                .bgColor(0xAAFFFF00)
                .fontSize(20)
                .fontColor(0xFFFF00FF)
                .text(text)
                .rotate(-30)
                .position(ll);
        mBaiduMap.addOverlay(textOption);
    }
    }


    @Override
    public void onDestroy() {
        // Unsubscribing first keeps a late result from reaching a destroyed fragment. Nulling
        // mMapView makes the resume and pause guards skip it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mMapView!=null){
            mMapView.onDestroy();
            mMapView=null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Baidu's MapView has to be told about lifecycle changes so it can resume and pause its
        // rendering.
        if (mMapView!=null){
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mMapView!=null){
            mMapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    private void cancelPD() {
        // Nulling the field makes repeated calls harmless, since both subscriber callbacks call
        // this method.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    private void projectNameDialog()
    {
        builderPjName = new AlertDialog.Builder(getActivity());
        builderPjName.setTitle("请选择");
        // arr is filled in list_select order, so the clicked index i refers directly to
        // list_select.get(i).
        arr=new String[list_select.size()];
        for (int i =0 ;i<list_select.size();i++){
            arr[i]=list_select.get(i).getFW_Name();
        }
        // A checked item of -1 starts the dialog with nothing selected. The first choice opens the
        // area and closes the dialog.
        builderPjName.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.e("warn",list_select.get(i).getFW_Name());
                GongGongLei.startIntent(getActivity(),list_select.get(i),
                        person,DaKa_Date);
                dialogInterface.dismiss();
            }

        });
        builderPjName.show();
    }
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    /**
     * Does nothing until areas are loaded. Panning at a constant zoom reclusters nothing, because
     * both layers only recluster when the zoom differs from the last recorded value.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        //获取当前层级来确定是否需要重新渲染集群。
        if (list.size()>0){
            if (mClusterManager.getmRenderer() instanceof BaiduMap.OnMapStatusChangeListener) {
                ((BaiduMap.OnMapStatusChangeListener) mClusterManager.getmRenderer()).onMapStatusChange(mapStatus);
            }
            // don't do anything unless we're done with this zoom level
            MapStatus position = mBaiduMap.getMapStatus();
            if (mPreviousCameraPosition == null || mPreviousCameraPosition.zoom != position.zoom) {
                mPreviousCameraPosition = mBaiduMap.getMapStatus();
                mClusterManager.cluster();
                // The point layer is only checked inside the area-layer branch, so it reclusters
                // only on the same zoom-changing events.
                if (mClusterManager_dian.getmRenderer() instanceof BaiduMap.OnMapStatusChangeListener) {
                    ((BaiduMap.OnMapStatusChangeListener) mClusterManager_dian.getmRenderer()).onMapStatusChange(mapStatus);
                }
                // don't do anything unless we're done with this zoom level
                MapStatus position1 = mBaiduMap.getMapStatus();
                if (mPreviousCameraPosition_dian == null || mPreviousCameraPosition_dian.zoom != position1.zoom) {
                    mPreviousCameraPosition_dian = mBaiduMap.getMapStatus();
                    mClusterManager_dian.cluster();
                }
            }
        }

    }

    /**
     * The zoom is truncated: 15.2 becomes 15 and adds items1 once, while 14.9 becomes 14 and
     * clears the point layer. Clearing resets isAdd so the next crossing adds the items again.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        Log.e("warn","type");
        if (list.size()>0) {
            int zoom = (int) mapStatus.zoom;
            if (zoom >= 15) {
                if (!isAdd) {
                    mClusterManager_dian.addItems(items1);
                }
                isAdd = true;
            } else {
                isAdd = false;
                mClusterManager_dian.clearItems();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The boolean from the area manager's marker manager tells the map whether the click was
        // consumed.
        return mClusterManager.getMarkerManager().onMarkerClick(marker);
    }
}
