/*
 * Stores and reads strings in MIDP record stores, opening the named store for each call and
 * closing it in finally, so no handle outlives a call. Errors are printed and become a fallback
 * result: 0, null or nothing.
 */
import javax.microedition.rms.RecordStore;

public class LocalModel {

	public static void addRecord(String store, String value){
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(store, true);
			byte[] data = value.getBytes();
			rs.addRecord(data, 0, data.length);
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			close(rs);
		}
	}

	public static int numRecord(String store){
		RecordStore rs = null;
		try {
			// Opening without create means a missing store ends in the catch with 0 instead of
			// being made.
			rs = RecordStore.openRecordStore(store, false);
			return rs.getNumRecords();
		} catch (Exception e) {
			System.out.println(e);
			return 0;
		} finally {
			close(rs);
		}
	}

	public static String getRecord(String store, int recordId){
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(store, false);
			return new String(rs.getRecord(recordId));
		} catch (Exception e) {
			System.out.println(e);
			return null;
		} finally {
			close(rs);
		}
	}

	public static void deleteRecord(String store){
		try {
			RecordStore.deleteRecordStore(store);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private static void close(RecordStore rs){
		if (rs == null) return;
		try {
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
