/*
 * Lets the user pick people, either by expanding a department tree or by searching a flat list by
 * name or pinyin, and returns the picks as two index-parallel lists of names and ids. onCreate
 * reads any preselection from the intent and starts getLieBiao, which fetches departments over
 * SOAP off the main thread; its success path calls getAllPerson, which attaches every person to a
 * department, builds the pinyin-sorted search adapter and then the tree adapter. Tree clicks, the
 * clear button and search cancel all read and change name_list and id_list, the state both views
 * share. mAdapter2 exists only after getAllPerson succeeds, so handlers that use it depend on that
 * order.
 */
package renrovia;

import Adapter.HuaXiaoXuanZeRenYuanAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;
import bean.Person;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrivia.wyp.oa.R;

import renrovia.adapter.SimpleTreeListViewAdapter;
import renrovia.bean.OrgBean;
import renrovia.utils.Node;
import renrovia.utils.adapter.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SortModel;

import utils.MyProgressDialog;
import utils.WebServiceUtils;

/**
 * 选择人员（多级部门树）
 */
public class HuaXiaoXuanZeRenYuan extends AppCompatActivity {
	
	@InjectView(R.id.tv_Maintitle)
	TextView tvMainTitle;
	@InjectView(R.id.iv_title_back)
	Button iv_title_back;
	@InjectView(R.id.btn_add_HuaXiao)
	Button btn_add_HuaXiao;
	@InjectView(R.id.SS_Cancel)
	Button SS_Cancel;
    @InjectView(R.id.clearEditText)
    ClearEditText clearEditText;
    
    @InjectView(R.id.listView_Ss)
    ListView listView_Ss;
    @InjectView(R.id.clearEditText_J)
    TextView clearEditText_J;
    @InjectView(R.id.TOP_Clear)
    Button TOP_Clear;
    /**
     * The tree adapter, created only in getAllPerson's success path when mDatas2 has nodes;
     * initEvent, TongYi, getData and the clear and cancel handlers all call into it.
     */
    private SimpleTreeListViewAdapter<OrgBean> mAdapter2;
    private List<OrgBean> mDatas2;
    /**
     * The selection: entry i of id_list belongs to entry i of name_list, and both are added,
     * removed and cleared together. They start as the intent's lists and may be null until a
     * handler creates them.
     */
    ArrayList<String> name_list;
	ArrayList<String> id_list;
	private ListView mTree;
   /**
    * Departments parsed from DepartmentListAll, each carrying its own list of people; getAllPerson
    * removes the roots once they become tree nodes and reverses what is left.
    */
   private List<ListBean> list=new ArrayList<ListBean>();
   private List<ListBean> list_CH=new ArrayList<ListBean>();
   private List<ListBean> list_SJ=new ArrayList<ListBean>();
   /**
    * Every person from getAllPerson, used as the source for the search list, its filter and its
    * pinyin sort letters.
    */
   private List<ListBean> list_SS=new ArrayList<ListBean>();
   HuaXiaoXuanZeRenYuanAdapter adapter;
   private PinyinComparator pinyinComparator;
   private CharacterParser characterParser;
   private int mAlpha;
   private int mColor;
/**
 * Holds the last pinyin lookup; getCharPinYin overwrites it and returns its first entry.
 */
private String[] pinyin;
private HanyuPinyinOutputFormat format = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        mAlpha=0;
        mColor=0xFF00A4E7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
    	// Has to run after setContentView so the views can be found, and before any bound field is
    	// used below.
    	ButterKnife.inject(this);
    	tvMainTitle.setText("人员列表");
    	btn_add_HuaXiao.setText("确定");
    	// The tree list has no injected field, so it is looked up by hand.
    	mTree = (ListView) findViewById(R.id.listView);
    	SS_Cancel.setVisibility(View.GONE);
    	TOP_Clear.setVisibility(View.VISIBLE);
    	TOP_Clear.setClickable(true);
        // Either may be null when the caller passes no preselection; later code creates both
        // together whenever name_list is null.
        name_list = getIntent().getStringArrayListExtra("name_list");
        id_list = getIntent().getStringArrayListExtra("id_list");
     // 获取部门列表
        getLieBiao();
        // Tapping the placeholder swaps it and the tree for the real search box, cancel button and
        // result list, then passes the current selection to the search adapter.
        clearEditText_J.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clearEditText_J.setVisibility(View.GONE);
				mTree.setVisibility(View.GONE);
				clearEditText.setVisibility(View.VISIBLE);
				SS_Cancel.setVisibility(View.VISIBLE);
				listView_Ss.setVisibility(View.VISIBLE);
				if(name_list==null){
					name_list=new ArrayList<String>();
					id_list=new ArrayList<String>();
				}
				if(adapter!=null){
					adapter.updateListView1(list_SS,name_list,id_list);
				}
				
			}
		});
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        //根据输入框搜索
        clearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The query is lower-cased before matching, so it only finds name text or pinyin
				// that holds the same lower-case characters.
				filterData(s.toString().toLowerCase()); 
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
         // Focus alone switches to the search list and, like tapping clearEditText_J, creates any
         // missing selection lists and hands them to the search adapter.
         clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					 mTree.setVisibility(View.GONE);
		            SS_Cancel.setVisibility(View.VISIBLE);
					listView_Ss.setVisibility(View.VISIBLE);
					if(name_list==null){
						name_list=new ArrayList<String>();
						id_list=new ArrayList<String>();
					}
					if(adapter!=null){
						adapter.updateListView1(list_SS,name_list,id_list);
					}
				}
			}
		});
        // Sets up the pinyin format that getCharPinYin needs; filledData only reaches
        // getCharPinYin after the network load, so this is ready in time.
        ChangeToPinYin();
    }
	
    /**
     * Installs the tree click handler; getAllPerson calls it right after mAdapter2 is created.
     */
    private void initEvent() {
    	
		mAdapter2.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
			
			@Override
			public void onClick(Node node, int position) {
				if (node.isLeaf()) {

				}
				// Nodes whose SFMC is "0" toggle selection; any other value is treated as a
				// department and expanded through getData.
				if(node.getSFMC().equals("0")){
					//选中
					if(node.isChecked()){
						//反选
						node.setChecked(false);
						// TongYi copies the new check state onto the node whose name differs from
						// this one only by spaces, so both rows stay in step.
						TongYi(node,false);
						if(name_list!=null){
							  for (int i = 0; i < name_list.size(); i++) {
								  // Matches on the space-stripped name and id together, the same
								  // key the add branch stores.
								  if(name_list.get(i).equals(node.getName().replaceAll(" ", ""))&&id_list.get(i).equals(node.getTargetID().replaceAll(" ", ""))){
									  name_list.remove(i);
									  id_list.remove(i);
								  }
								  }
						}
					}else{
						node.setChecked(true);
						TongYi(node,true);
						if(name_list!=null){
							// The pair is added only when it is absent, so tapping an already
							// selected person never creates a duplicate.
							boolean isY=false;
							 for (int i = 0; i < name_list.size(); i++) {
								  if(name_list.get(i).equals(node.getName().replaceAll(" ", ""))&&id_list.get(i).equals(node.getTargetID().replaceAll(" ", ""))){
									  isY=true;
									  break;
								  }
								  }
							 if(!isY){
								   name_list.add(node.getName().replaceAll(" ", ""));//选中的名     
								   id_list.add(node.getTargetID().replaceAll(" ", "")); //选中的id
							 }
						}else{
							// No preselection was passed, so both lists are created here holding
							// this first pick.
							name_list=new ArrayList<String>();
							id_list=new ArrayList<String>();
							name_list.add(node.getName().replaceAll(" ", ""));//选中的名     
							id_list.add(node.getTargetID().replaceAll(" ", "")); //选中的id
						}
					}
				}else{
					//展开下级
					getData(node.getTargetID(), position); 
				}
			}
			
		});
    	
    }
    
    /**
     * Finds the first other node naming the same person with different spacing. A name containing
     * a space looks for the node whose name plus one space equals it; a name without spaces looks
     * for a spaced name that equals it once stripped. Example: tapping "ab " also sets "ab", and
     * tapping "ab" also sets "ab ". Only the first match is changed before the list is redrawn.
     */
    private void TongYi(Node node,boolean isEQ){
    	if(node.getName().contains(" ")){
			List<Node> allNodes = mAdapter2.getIsSelected();
	    	  for (int i = 0; i < allNodes.size(); i++) {
	    		  if((allNodes.get(i).getName()+" ").equals(node.getName())){
	    			  allNodes.get(i).setChecked(isEQ); 
	    			  mAdapter2.updateListView(allNodes);
	    			  break;    			
	    		  }
	    	  }
		}else{
			List<Node> allNodes = mAdapter2.getIsSelected();
	    	  for (int i = 0; i < allNodes.size(); i++) {
	    		  if(allNodes.get(i).getName().contains(" ")&&allNodes.get(i).getName().replaceAll(" ", "").equals(node.getName())){
	    			  allNodes.get(i).setChecked(isEQ);   
	    			  mAdapter2.updateListView(allNodes);
	    			  break; 
	    		  }
	    	  }
		}
    }
   //添加数据
    private void getData(String id,int position){
    	// Two passes over list: first the child departments whose parent id equals id, then the
    	// people of the department whose own id equals id. Each candidate is skipped when any tree
    	// node already has its target id, so expanding the same department again adds nothing.
    	List<Node> allNodes = mAdapter2.getIsSelected();
    	//下级部门
    	  for (int j = 0; j < list.size(); j++) {
    		 if(id.equals(list.get(j).getParentID())){
    			 Log.e("warn", list.get(j).getDepartName());
    			 boolean isCZ=false;
				 for (int i = 0; i < allNodes.size(); i++) {
					  if(allNodes.get(i).getTargetID().equals(list.get(j).getDepartID())){
						  isCZ=true;
					  }
			 }
				 if(!isCZ){
					 if(j==list.size()-1){
	        			  mAdapter2.addExtraNode(position, list.get(j).getDepartName(),list.get(j).getDepartID(),false,list.get(j).getCheck());
	        		}else{
	        			  mAdapter2.addExtraNode(position, list.get(j).getDepartName(),list.get(j).getDepartID(),false,list.get(j).getCheck());
	        		} 
				 }
    		 }
		}
   
        //部门人员
    	  for (int j = 0; j < list.size(); j++) {
      		 if(id.equals(list.get(j).getDepartID())){
      			  Log.e("warn", list.get(j).getList_person().size()+"");
      			  for (int k = 0; k < list.get(j).getList_person().size(); k++) {
      				  boolean isEq=false;
      				  if(name_list!=null&&id_list!=null){
      					  for (int K = 0; K < name_list.size(); K++) {
						
      						  // A person is inserted already checked when the exact name and id
      						  // pair is in the selection; names are compared here without
      						  // stripping spaces.
      						  if((list.get(j).getList_person().get(k).getName()).equals(name_list.get(K))&&id_list.get(K).equals(list.get(j).getList_person().get(k).getId())){
      							isEq=true;
      							break;
						}
      					
      				}
      			}
      				  boolean isCZ=false;
      				 // The scan does not stop at a match; any node with this id blocks the insert.
      				 for (int h = 0; h < allNodes.size(); h++) {
						  if(allNodes.get(h).getTargetID().equals(list.get(j).getList_person().get(k).getId())){
							  isCZ=true;
						  }
				 }
      				 if(!isCZ){
      					if(j==list.size()-1){
      	      				mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(),isEq,list.get(j).getList_person().get(k).getCheck());
      		        		}else{
      		        			mAdapter2.addExtraNode(position, list.get(j).getList_person().get(k).getName(), list.get(j).getList_person().get(k).getId(),isEq,list.get(j).getList_person().get(k).getCheck());
      		        		}
      				 }
      				
				}
      		 }
  		}
    }
    
    /**
     * Builds a flat two-level list: every root gets id 1 and parent 0, every other department gets
     * id i+1 and parent 1. Example: a list of root, d1, d2 gives ids 1, 2 and 3, with d1 and d2
     * both under id 1 whatever their real parent is.
     */
    private void initDatas() {
    	mDatas2 = new ArrayList<OrgBean>();
          for (int i = 0; i < list.size(); i++) {
    	   if(list.get(i).getParentID().equals("0")){//第一个
    		      int id = 1;
			      int pId = 0;
			      String label = list.get(i).getDepartName();
			      String targetId = list.get(i).getDepartID();
			      OrgBean bean4=new OrgBean(id, pId, label,targetId,false,"","0");
			      mDatas2.add(bean4);
    	   }else{
    		   
	    		   int id = i+1;
				   int pId = 1;
				   String label = list.get(i).getDepartName();
				   String targetId = list.get(i).getDepartID();
				   OrgBean bean4=new OrgBean(id, pId, label,targetId,false,"","0");
				   mDatas2.add(bean4);
    	   }
    			  
		}
        
    }

    private MyProgressDialog progressDialog;
	/**
	 * Calls DepartmentListAll on an io thread and handles the reply on the main thread. A failed
	 * call, a null response or an empty reply ends in onError, which dismisses the dialog and
	 * shows a toast.
	 */
	private void getLieBiao() {
		progressDialog=new MyProgressDialog(this, false, "");
		Observable.create(new Observable.OnSubscribe<SoapObject>() {

			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {

					final String nameSpace = "http://tempuri.org/";

					final String methodName = "DepartmentListAll";
					final String endPoint = Path.get_oaPath();
					final String soapAction = "http://tempuri.org/DepartmentListAll";

					SoapObject rpc = new SoapObject(nameSpace, methodName);

					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);

					envelope.dotNet = true;

					envelope.setOutputSoapObject(rpc);

					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));
					}
					if (envelope.getResponse() != null) {
						// ksoap2 prints an empty .NET result as "anyType{}", so that text means
						// the server returned no data.
						if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("error"));
						} else {
							// bodyIn holds the whole response body; onNext reads
							// DepartmentListAllResult out of it.
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
					}else{
						subscriber.onError(new Exception("error"));	
					}
				} catch (Exception e) {
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>(){

					@Override
					public void onCompleted() {
						CancelPD();
				
					}

					@Override
					public void onError(Throwable e) {
						
						CancelPD();
						Toast.makeText(HuaXiaoXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(SoapObject result) {
						CancelPD();
						SoapObject get_info_listResult = (SoapObject) result.getProperty("DepartmentListAllResult");
						int propertyCount1 = get_info_listResult.getPropertyCount();
						for (int i = 0; i < propertyCount1; i++) {
							List<Person> list_p=new ArrayList<Person>();
							SoapObject  Soap = (SoapObject) get_info_listResult.getProperty(i);
							ListBean lb = new ListBean();
							lb.setDepartID(Soap.getProperty("ID").toString());
							lb.setDepartName(Soap.getProperty("DepartName").toString());
							lb.setParentID(Soap.getProperty("ParentID").toString());
							// Every department starts with check "1", which getAllPerson carries
							// into the tree nodes.
							lb.setCheck("1");
							lb.setList_person(list_p);
							// Roots are inserted at index 0 so they come before all other
							// departments; with several roots, the last one parsed comes first.
							if (Soap.getProperty("ParentID").toString().equals("0")) {
								lb.setCengJjID(1);
								
								list.add(0, lb);
								  
							}else{
								list.add(lb);
							}
						
					    }
						// getAllPerson needs list filled first, because it attaches each person to
						// a department found in list.
						if(list_SS.size()==0){
							getAllPerson();	
						}
						
					}
			
		});
		

	}
    /**
     * Nulling the field after dismissing makes repeated calls harmless; onNext and then
     * onCompleted both call this.
     */
    private void CancelPD(){
		if(progressDialog!=null){
			progressDialog.dismiss();
			progressDialog=null;
		}
	}
    
    
    /**
     * The same guard as CancelPD, for the dialog that getAllPerson opens.
     */
    private void CancelPD1(){
		if(progressDialog1!=null){
			progressDialog1.dismiss();
			progressDialog1=null;
		}
	}

	/**
	 * Fetches the users of one department by DepartID, then appends that department's direct
	 * sub-departments as Person rows with check "1". Each sub-department is removed from list so
	 * it is offered only once. setdata1 turns the combined list into child nodes under position.
	 * If the call fails, the sub-departments alone are still added.
	 */
	private void getCH_person(final String id,final int position) {
		Observable.create(new Observable.OnSubscribe<SoapObject>() {

			@Override
			public void call(Subscriber<? super SoapObject> subscriber) {
				try {

					final String nameSpace = "http://tempuri.org/";

					final String methodName = "GetUsersWithDepartID";
					final String endPoint = Path.get_oaPath();
					final String soapAction = "http://tempuri.org/GetUsersWithDepartID";

					SoapObject rpc = new SoapObject(nameSpace, methodName);
					rpc.addProperty("DepartID", id);
					SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER10);
					envelope.dotNet = true;
					envelope.setOutputSoapObject(rpc);
					HttpTransportSE ht = new HttpTransportSE(endPoint, 10000);

					ht.debug = true;
					try {
						ht.call(soapAction, envelope);
					} catch (Exception e) {
						subscriber.onError(new Exception("error"));

					}
					Log.e("warn", envelope.getResponse()+"envelope.getResponse()");

                    if (envelope.getResponse() != null) {
                		if (envelope.getResponse().toString().equals("anyType{}")) {
							subscriber.onError(new Exception("error"));
						} else {
							SoapObject soapResult = (SoapObject) envelope.bodyIn;
							subscriber.onNext(soapResult);
							subscriber.onCompleted();
						}
                	}else{
                		subscriber.onError(new Exception("error"));	
                	}
				} catch (Exception e) {
					subscriber.onError(new Exception("error"));
				}
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SoapObject>(){
					
					@Override
					public void onCompleted() {
						CancelPD();
						
					}

					@Override
					public void onError(Throwable e) {
						CancelPD();
						List<Person> list_person=new ArrayList<Person>();
					    for (int j = 0; j < list.size(); j++) {
						   if(list.get(j).getParentID().equals(id)){
							  Person lb=new Person();	   
							  lb.setName(list.get(j).getDepartName());
							  lb.setId(list.get(j).getDepartID());
							  lb.setCheck("1");
							  list_person.add(lb);
							  // Removing at j shifts the next element into slot j; j-- keeps it
							  // from being skipped.
							  list.remove(j);
							  j--;
						   } 
					}
						if(list_person.size()>0){
	            			setdata1(id, position,list_person);
	                	 }
					}

					@Override
					public void onNext(SoapObject result) {
					SoapObject get_info_listResult = (SoapObject) result.getProperty("GetUsersWithDepartIDResult");
					int propertyCount1 = get_info_listResult.getPropertyCount();
					List<Person> list_person=new ArrayList<Person>();
					for (int i = 0; i < propertyCount1; i++) {
						SoapObject  Soap = (SoapObject) get_info_listResult.getProperty(i);
						Person lb = new Person();
						Log.e("warn", Soap.toString());
						lb.setId(Soap.getProperty("ID").toString());
						lb.setName(Soap.getProperty("Name").toString());
						lb.setCheck("");
						list_person.add(lb);
				    }
					 //下级部门也作为节点加入
					for (int j = 0; j < list.size(); j++) {
					   if(list.get(j).getParentID().equals(id)){
						  Person lb=new Person();	   
						  lb.setName(list.get(j).getDepartName());
						  lb.setId(list.get(j).getDepartID());
						  lb.setCheck("1");
						  list_person.add(lb);
						  list.remove(j);
						  j--;
					   } 
				}
					if(list_person.size()>0){
            			setdata1(id, position,list_person);
                	 }
					CancelPD();
					}
			
		});
	
	}
	
    /**
     * If any node already has the same name as the first new entry, the whole batch is treated as
     * inserted and nothing is added. Otherwise each entry is inserted checked when its exact name
     * and id pair is in the selection.
     */
    private void setdata1(String id,int pos,List<Person> list_){
    	List<Node> allNodes = mAdapter2.getIsSelected();
  	  for (int i = 0; i < allNodes.size(); i++) {
		  if(allNodes.get(i).getName().equals(list_.get(0).getName())){
			  return;
		  }
	  }
    	for (int i = 0; i < list_.size(); i++) {
    	boolean isEq=false;
		  if(name_list!=null&&id_list!=null){
			  for (int j = 0; j < name_list.size(); j++) {
				
		  if((list_.get(i).getName()).equals(name_list.get(j))&&id_list.get(j).equals(list_.get(i).getId())){
				isEq=true;
		  }
			}
		}
			  if(i==list_.size()-1){
    				mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(),isEq,list_.get(i).getCheck());
	        		}else{
	        			mAdapter2.addExtraNode(pos, list_.get(i).getName(), list_.get(i).getId(),isEq,list_.get(i).getCheck());
	        		}
	}
    }
    
    
    /**
     * These locals shadow the fields, so the check state comes from the intent's original
     * selection, not the current one. Only two fixed department ids add nodes, from list_CH or
     * list_SJ; any other id adds nothing.
     */
    private void setdata(String id,int pos){
    	ArrayList<String> name_list = getIntent().getStringArrayListExtra("name_list");
        ArrayList<String> id_list = getIntent().getStringArrayListExtra("id_list"); 
    	if(id.equals("0d92deba-c6bd-477a-9eab-b61b742c43a2")){
    		for (int i = 0; i < list_CH.size(); i++) {
    		   boolean isEq=false;
			  if(name_list!=null&&id_list!=null){
				  for (int j = 0; j < name_list.size(); j++) {
					
			  if((list_CH.get(i).getDepartName()).equals(name_list.get(j))&&id_list.get(j).equals(list_CH.get(i).getDepartID())){
					isEq=true;
			  }
				}
			}
     			  if(i==list_CH.size()-1){
        				mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(),list_CH.get(i).getDepartID(),isEq,"");
    	        		}else{
    	        			mAdapter2.addExtraNode(pos, list_CH.get(i).getDepartName(),list_CH.get(i).getDepartID(),isEq,"");
    	        		}
    		}
		}else if(id.equals("ec598689-59ce-4900-8294-8be593cb5991")){
			for (int i = 0; i < list_SJ.size(); i++) {
				   boolean isEq=false;
				  if(name_list!=null&&id_list!=null){
					  for (int j = 0; j < name_list.size(); j++) {
						
				  if((list_SJ.get(i).getDepartName()).equals(name_list.get(j))&&id_list.get(j).equals(list_SJ.get(i).getDepartID())){
						isEq=true;
				  }
					}
				}
					  	if(i==list_SJ.size()-1){
	        				mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(),list_SJ.get(i).getDepartID(),isEq,"");
		        		}else{
		        			mAdapter2.addExtraNode(pos, list_SJ.get(i).getDepartName(),list_SJ.get(i).getDepartID(),isEq,"");
		        		}	
			}
				
		}
			
    }
	
	@OnClick({R.id.iv_title_back,R.id.btn_add_HuaXiao,R.id.SS_Cancel,R.id.TOP_Clear})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_back:
			this.finish();
			break;
			case R.id.TOP_Clear:
			   // The lists are emptied in place before the tree is touched. If mAdapter2 is still
			   // null, the catch stops the handler there, after the selection has already been
			   // cleared.
			   try {
				   if(name_list!=null){
					   name_list.clear();
					   id_list.clear();
				   }
				   List<Node> allNodes = mAdapter2.getIsSelected();
				   for (int j = 0; j < allNodes.size(); j++) {
					   allNodes.get(j).setChecked(false);
				   }
				   mAdapter2.updateListView(allNodes);
				   // The emptied lists are passed to the search adapter only when it exists and
				   // the lists are not null.
				   if(adapter!=null){
					   if(name_list!=null){
						   adapter.updateListView1(list_SS,name_list,id_list);
					   }
		        		
		        	}
				} catch (Exception e) {

				}
				break;
			case R.id.SS_Cancel:
				// Syncs every tree node with the current selection: a node is checked when its
				// space-stripped id and name pair is in the lists, otherwise unchecked. name_list
				// is not null-checked; the cancel button only becomes visible through the tap or
				// focus handler, and both create the lists first.
				List<Node> allNodes = mAdapter2.getIsSelected();
            for (int j = 0; j < allNodes.size(); j++) {
            	boolean iseq=false;
                for (int i = 0; i < name_list.size(); i++) {
                	if(allNodes.get(j).getTargetID().replaceAll(" ", "").equals(id_list.get(i))&&allNodes.get(j).getName().replaceAll(" ", "").equals(name_list.get(i))){
                		    allNodes.get(j).setChecked(true); 
                		    iseq=true;
                		    break;
                	}
    		       
                }
                if(!iseq){
                	 allNodes.get(j).setChecked(false);
                }
            }
            mAdapter2.updateListView(allNodes);
				// Clearing the text runs filterData with an empty query, which resets the search
				// list to everyone.
				clearEditText.setText("");
				SS_Cancel.setVisibility(View.GONE);
				clearEditText.setVisibility(View.GONE);
				listView_Ss.setVisibility(View.GONE);
				clearEditText_J.setVisibility(View.VISIBLE);
				mTree.setVisibility(View.VISIBLE);
				break;
		case R.id.btn_add_HuaXiao:
			// Sends back result code 1 with the selection under "name" and "id"; with no selection
			// the screen stays open and shows a toast.
			if(name_list!=null){
				   if(name_list.size()>0&&id_list.size()>0){
				        Intent intent = new Intent();
			            intent.putStringArrayListExtra("name", name_list);
			            intent.putStringArrayListExtra("id", id_list);
			            setResult(1, intent);
			            finish();
					}else{
						Toast.makeText(HuaXiaoXuanZeRenYuan.this, "请选择人员", Toast.LENGTH_SHORT).show();
					}
			}else{
				Toast.makeText(HuaXiaoXuanZeRenYuan.this, "请选择人员", Toast.LENGTH_SHORT).show();
			}
			
			break;
		default:
			break;
		}
	}
    
    /**
     * Loads every person, then builds both views. Each person goes into list_SS and into the
     * people of their department in list. Roots then become tree nodes followed by their people,
     * and are removed from list. Departments whose parent is the fixed id become nodes under id 1.
     * The rest of list is reversed, and the tree adapter is created when there are nodes.
     */
    private void getAllPerson(){
        String nameSpace = "http://tempuri.org/";
    	  String methodName = "V_YYXXB_DEPARTMENTinfo_TongXunLv";
    	  String endPoint = Path.get_oaPath();
    	  progressDialog1=new MyProgressDialog(this, false, "");
    	  WebServiceUtils.call(endPoint, nameSpace, methodName,null,new Response(){
			@Override
			public void onSuccess(SoapObject result) {
				CancelPD1();
				int i ;
            	SoapObject  get_groupInfo_listResult = (SoapObject) result.getProperty("V_YYXXB_DEPARTMENTinfo_TongXunLvResult");
    			int propertyCount = get_groupInfo_listResult.getPropertyCount();
    			   for ( i = 0; i < propertyCount; i++) {
    				  SoapObject  tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
    				  Log.e("warn", tmp.toString());
     				  ListBean lb1=new ListBean();
    				  lb1.setID(tmp.getProperty("ID").toString());
    				  
    				  lb1.setName(tmp.getProperty("Name").toString());
 					  lb1.setDepartName(tmp.getProperty("DepartName").toString());
 					  lb1.setCheck("0");
 					 list_SS.add(lb1);
    			   for (int j = 0; j < list.size(); j++) {
    				  if(tmp.getProperty("DepartID").toString().equals(list.get(j).getDepartID())){
    					  Person lb=new Person();
     					  lb.setId(tmp.getProperty("ID").toString());
    					  lb.setName(tmp.getProperty("Name").toString());
    					  lb.setCheck("0");
    					  // People of this one department keep the server's order; all other
    					  // departments get their people prepended, so those lists come out
    					  // reversed.
    					  if(list.get(j).getDepartID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")){
    						  list.get(j).getList_person().add(lb);	  
    					  }else{
    						  list.get(j).getList_person().add(0,lb);  
    					  }
    				  }	 
    			}
				}
                   // The search adapter is built only when the server returned at least one
                   // person.
                   if(propertyCount>0){
                	   List<SortModel> list_lb = filledData();
        			   Collections.sort(list_lb, pinyinComparator);
        			   adapter = new HuaXiaoXuanZeRenYuanAdapter(HuaXiaoXuanZeRenYuan.this, list_SS,list_lb,name_list,id_list);   
        			   listView_Ss.setAdapter(adapter);
				}else{
					Toast.makeText(HuaXiaoXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
				}
                   mDatas2 = new ArrayList<OrgBean>();
                   int index=0;
                   for ( i = 0; i < list.size(); i++) {
                	   if(list.get(i).getParentID().equals("0")){//第一个
                		   if(!list.get(i).getDepartID().equals("zhongyaorenyuan")){
                			   OrgBean bean4=new OrgBean(1, 0,list.get(i).getDepartName(),list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
          					  mDatas2.add(bean4);
                		   }else{
                			   // The "zhongyaorenyuan" root takes the id after the last entry. If
                			   // mDatas2 ends at id 5, it becomes 6 and its people get parent 6
                			   // with ids 7, 8, ... If mDatas2 is still empty, it becomes 2, clear
                			   // of the id 1 that the other roots take.
                			   index=(mDatas2.isEmpty()?1:mDatas2.get(mDatas2.size()-1).getId())+1;
                			   OrgBean bean4=new OrgBean(index, 0,list.get(i).getDepartName(),list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
          					   mDatas2.add(bean4);
                		   }
						   
						   if(list.get(i).getList_person().size()>0){
		    					   for (int k = 0; k < list.get(i).getList_person().size(); k++) {
		    						   boolean isEq=false;
		    		    			  if(name_list!=null&&id_list!=null){
		    		    				  for (int K = 0; K < name_list.size(); K++) {
		    						
		    		    					  if((list.get(i).getList_person().get(k).getName().replaceAll(" ", "")).equals(name_list.get(K))&&id_list.get(K).equals(list.get(i).getList_person().get(k).getId().replaceAll(" ", ""))){
		    		    						isEq=true;
		    		    						break;
		    					}
		    		    				
		    		    			}
		    		    		}
		    		    			  if(!list.get(i).getDepartID().equals("zhongyaorenyuan")){
		    		    		    			// Person ids continue from the last entry, so they
		    		    		    			// stay unique while roots and people interleave.
		    		    		    			// Ordinary roots all share id 1, so all their people
		    		    		    			// hang under that one id. Example: root 1, then its
		    		    		    			// people get 2, 3 and 4.
		    		    		    			OrgBean bean1=new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, 1, list.get(i).getList_person().get(k).getName(),list.get(i).getList_person().get(k).getId(),isEq,list.get(i).getList_person().get(k).getCheck(),"0"); 
		    		    			    mDatas2.add(bean1);    
		    		    			  }else{
		    		    				  Log.e("warn",list.get(i).getList_person().size()+ "list.get(i).getList_person().size()");
		    		    				  OrgBean bean1=new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, index, list.get(i).getList_person().get(k).getName(),list.get(i).getList_person().get(k).getId(),isEq,list.get(i).getList_person().get(k).getCheck(),"0"); 
			    		    			  mDatas2.add(bean1);    
		    		    			  }
		    				}
		    			}

			    	 // The root is removed once emitted, and i-- makes up for the shift.
			    	 // Departments that are left later become the reversed list used by getData.
			    	 list.remove(i);
			    	 i--;
		    		 }else if(list.get(i).getParentID().equals("59b8d575-a420-4dc3-b8f2-b2bf723be406")){
                		   // A department under the fixed parent gets the next free id under
                		   // parent 1. Example: if the last entry has id 4, it becomes id 5.
                		   int i1=mDatas2.get(mDatas2.size()-1).getId()+1;
                		   OrgBean bean1=new OrgBean(mDatas2.get(mDatas2.size()-1).getId()+1, 1, list.get(i).getDepartName(),list.get(i).getDepartID(),false,list.get(i).getCheck(),"0");
	    			       mDatas2.add(bean1);
                	   }
    			}
				    // Copying and then re-adding each entry at index 0 reverses the order of the
				    // departments left in list.
				    List<ListBean> list11=new ArrayList<ListBean>();
    			    for ( i = 0; i < list.size(); i++) {
    				    list11.add(list.get(i));
    			    }
    			   list.clear();
    			   for ( i = 0; i < list11.size(); i++) {
    				   list.add(0,list11.get(i));
    			}
    				 // The tree is shown only when it has nodes.
    				 if(mDatas2.size()>0){
 	        			try {
 	        				mAdapter2 = new SimpleTreeListViewAdapter<OrgBean>(
 	             	   			HuaXiaoXuanZeRenYuan.this, mTree, mDatas2, 1);
 	        				Log.e("warn", list.size()+"");	 
 	        				mTree.setAdapter(mAdapter2);
 						} catch (Exception e) {
 							e.printStackTrace();
 						}
 	        			// Click handling is attached only after the adapter has been created.
 	        			initEvent();
 					 }
			}

			@Override
			public void onError(Exception ex) {
				CancelPD1();
				Toast.makeText(HuaXiaoXuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
			}
    		  
    	  }); 	  
    }
    private MyProgressDialog progressDialog1;
    
    /**
    * 初始化汉字转拼音的格式
    */
 public void ChangeToPinYin(){
    format = new HanyuPinyinOutputFormat();
    // Tones are dropped, so each character yields plain letters and its first letter can serve as
    // a sort key.
    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    pinyin = null;
 }
 /**
  * 得到单个汉字的拼音，非汉字返回null
  */
 public  String getCharPinYin(char pinYinStr){
     try{
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
    }catch(Exception e){
        e.printStackTrace();
    }
     // Returns the first reading of a character that has several; pinyin4j gives null for a
     // character that is not Chinese.
     return pinyin==null?null:pinyin[0];
 }

	/**
	 * Builds one SortModel per person with a section letter. A leading ASCII letter is used
	 * upper-cased; otherwise the first letter of the first character's pinyin is used; anything
	 * else becomes "#". Example: "zhang" gives "Z", and a name starting with a digit gives "#".
	 */
	private List<SortModel> filledData() {
		List<SortModel> mSortList = new ArrayList<SortModel>();
		for (int i = 0; i < list_SS.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(list_SS.get(i).getName());
			sortModel.setId(list_SS.get(i).getID());
			//汉字转换成拼音
			String sortString = list_SS.get(i).getName().substring(0,1).toUpperCase();
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				 char[] ch=list_SS.get(i).getName().toCharArray();
				 String s = getCharPinYin(ch[0]);
				 String sortStr=s==null?"#":s.substring(0,1).toUpperCase();
				 if (sortStr.matches("[A-Z]")) {
						sortModel.setSortLetters(sortStr.toUpperCase());
					} else {
						sortModel.setSortLetters("#");
					}
			}
			Log.e("warn", sortModel.getSortLetters()+list_SS.get(i).getName());
			mSortList.add(sortModel);
		}
		return mSortList;
	}

    /**
     * An empty query shows all of list_SS. Otherwise a person matches when the name contains the
     * query or the name's pinyin from characterParser starts with it.
     */
    private void filterData(String filterStr){
		List<ListBean> filterDateList = new ArrayList<ListBean>();
		if(TextUtils.isEmpty(filterStr)){
			filterDateList = list_SS;
		}else{
			filterDateList.clear();
			for(ListBean sortModel : list_SS){
				String name = sortModel.getName();
				Log.e("warn", name);
				if(name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())){
					filterDateList.add(sortModel);
				}
			}
		}
		// Skipped until the search adapter exists and both selection lists are set.
		if(name_list!=null&&id_list!=null&&adapter!=null){
			adapter.updateListView(filterDateList,name_list,id_list);
	    }
		
	}
    
}
