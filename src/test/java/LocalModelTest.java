/*
 * Checks LocalModel against the emulator's in-memory record store started by AppTest.startApp:
 * record ids begin at 1, ids outside 1..n give null, and a deleted store counts 0 records.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class LocalModelTest {

	@BeforeClass
	public static void start() throws Exception {
		AppTest.startApp();
	}

	@Test
	public void idsStartAtOneAndDeletedStoreHoldsNothing() {
		LocalModel.addRecord("test", "a");
		LocalModel.addRecord("test", "b");
		assertEquals(2, LocalModel.numRecord("test"));
		assertNull(LocalModel.getRecord("test", 0));
		assertEquals("a", LocalModel.getRecord("test", 1));
		assertEquals("b", LocalModel.getRecord("test", 2));
		assertNull(LocalModel.getRecord("test", 3));

		LocalModel.deleteRecord("test");
		assertEquals(0, LocalModel.numRecord("test"));
	}
}
