/*
 * Uploads the identifier-usage counters held in static IdCache fields to a content provider in one
 * bulk insert, then zeroes them. run adds up all twelve counters, four for each identifier type
 * (oaid, vaid, aaid), and does nothing when the total is not positive. Otherwise each type's four
 * counts are turned into one string by IdCache.formatCounts, and the three strings go into a
 * single ContentValues row.
 */
package app.ids;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

import idstore.SdkContext;

public class IdUploadTask
  implements Runnable
{
  public final IdCache cache;
  
  public IdUploadTask(IdCache cache)
  {
    this.cache = cache;
  }
  
  public void run()
  {
    if (IdCache.oaidFirst + IdCache.oaidSecond + IdCache.oaidThird + IdCache.oaidFourth + (IdCache.vaidFirst + IdCache.vaidSecond + IdCache.vaidThird + IdCache.vaidFourth) + (IdCache.aaidFirst + IdCache.aaidSecond + IdCache.aaidThird + IdCache.aaidFourth) > 0)
    {
      ContentValues[] valuesArray = new ContentValues[1];
      ContentValues values = new ContentValues();
      values.put("oaid", IdCache.formatCounts(cache, IdCache.oaidFirst, IdCache.oaidSecond, IdCache.oaidThird, IdCache.oaidFourth));
      values.put("vaid", IdCache.formatCounts(cache, IdCache.vaidFirst, IdCache.vaidSecond, IdCache.vaidThird, IdCache.vaidFourth));
      values.put("aaid", IdCache.formatCounts(cache, IdCache.aaidFirst, IdCache.aaidSecond, IdCache.aaidThird, IdCache.aaidFourth));
      valuesArray[0] = values;
      SdkContext sdkContext = IdCache.sdkContext;
      // A missing IdCache.sdkContext throws here, before the insert, so the counters are then not
      // reset.
      Objects.requireNonNull(sdkContext);
      Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
      if (uri != null)
      {
        try
        {
          Log.d("VMS_SDK_DB", "insert:" + sdkContext.context.getContentResolver().bulkInsert(uri, valuesArray));
        }
        catch (Exception e)
        {
          Log.e("VMS_SDK_DB", "return insert is error");
        }
      }
      // Reached whether the insert returned or threw, because failures are only logged, so counts
      // from a failed upload are dropped.
      IdCache.aaidSecond = 0;
      IdCache.aaidFirst = 0;
      IdCache.vaidSecond = 0;
      IdCache.vaidFirst = 0;
      IdCache.oaidSecond = 0;
      IdCache.oaidFirst = 0;
      IdCache.aaidFourth = 0;
      IdCache.aaidThird = 0;
      IdCache.vaidFourth = 0;
      IdCache.vaidThird = 0;
      IdCache.oaidFourth = 0;
      IdCache.oaidThird = 0;
    }
  }
}
