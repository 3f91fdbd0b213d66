/*
 * Reads a private field by name through reflection; getDeclaredField finds only fields declared on
 * the owner's own class.
 */
import java.lang.reflect.Field;

/** 测试辅助：读取界面类中由 $$$setupUI$$$ 创建的私有组件 */
public class Fields {

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
