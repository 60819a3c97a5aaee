/*
 * Maps protobuf ExtensionRangeOptions messages and their nested Declaration messages between the
 * Java classes in DescriptorProtos and the Kotlin ExtensionRangeOptions types in this package.
 * Each converter also exposes the Java descriptor, parser and default instance through
 * ProtobufTypeMapper. Conversion runs both ways, field by field. Repeated fields are mapped
 * element by element through other converters, the features message goes through
 * FeatureSetConverter, and enums cross over by their numeric value. Toward the Java side, null
 * Kotlin fields are left unset on the builder, so the built message keeps the proto defaults for
 * them.
 */
package google.protobuf

import com.google.protobuf.DescriptorProtos
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public class ExtensionRangeOptionsJvmConverter :
    ProtobufTypeMapper<ExtensionRangeOptions, DescriptorProtos.ExtensionRangeOptions> {
  public override val descriptor: Descriptors.Descriptor =
      DescriptorProtos.ExtensionRangeOptions.getDescriptor()

  public override val parser: Parser<DescriptorProtos.ExtensionRangeOptions> =
      DescriptorProtos.ExtensionRangeOptions.parser()

  public override val default: DescriptorProtos.ExtensionRangeOptions =
      DescriptorProtos.ExtensionRangeOptions.getDefaultInstance()

  public override fun convert(obj: DescriptorProtos.ExtensionRangeOptions): ExtensionRangeOptions {
    val uninterpretedOption: List<UninterpretedOption> =
        obj.getUninterpretedOptionList().map { x ->
          UninterpretedOptionConverter.convert(x)
        }

    val declaration: List<ExtensionRangeOptions.Declaration> = obj.getDeclarationList().map { x ->
      ExtensionRangeOptionsConverter.DeclarationConverter.convert(x)
    }

    // getFeatures returns the default FeatureSet when the field is unset, so features is converted
    // even for a message that never set it.
    val features = FeatureSetConverter.convert(obj.getFeatures())

    // The two VerificationState enums are matched by wire number rather than by name.
    val verification =
        ExtensionRangeOptions.VerificationState.forNumber(obj.getVerification().getNumber())

    return ExtensionRangeOptions(
      uninterpretedOption = uninterpretedOption ,
      declaration = declaration ,
      features = features ,
      verification = verification ,
      )
  }

  public override fun convert(obj: ExtensionRangeOptions): DescriptorProtos.ExtensionRangeOptions {
    val builder =
        DescriptorProtos.ExtensionRangeOptions.newBuilder()

    builder.addAllUninterpretedOption(obj.uninterpretedOption.map { x ->
      UninterpretedOptionConverter.convert(x)
    })

    builder.addAllDeclaration(obj.declaration.map { x ->
      ExtensionRangeOptionsConverter.DeclarationConverter.convert(x)
    })

    obj.features.let { value ->
      if (value != null) {
        builder.setFeatures(FeatureSetConverter.convert(value))
      }
    }

    obj.verification.let { value ->
      if (value != null) {
        builder.setVerification(DescriptorProtos.ExtensionRangeOptions.VerificationState.forNumber(value.number))
      }
    }

    return builder.build()
  }

  /**
   * Converts a single Declaration message, while the outer converter maps its declaration list
   * through ExtensionRangeOptionsConverter.DeclarationConverter instead of this class.
   */
  public class DeclarationJvmConverter :
      ProtobufTypeMapper<ExtensionRangeOptions.Declaration,
      DescriptorProtos.ExtensionRangeOptions.Declaration> {
    public override val descriptor: Descriptors.Descriptor =
        DescriptorProtos.ExtensionRangeOptions.Declaration.getDescriptor()

    public override val parser: Parser<DescriptorProtos.ExtensionRangeOptions.Declaration> =
        DescriptorProtos.ExtensionRangeOptions.Declaration.parser()

    public override val default: DescriptorProtos.ExtensionRangeOptions.Declaration =
        DescriptorProtos.ExtensionRangeOptions.Declaration.getDefaultInstance()

    public override
        /**
         * Each scalar is read through its Java getter, which returns the field's default when
         * unset, so an unset number comes across as 0 and whether the field was set is lost.
         */
        fun convert(obj: DescriptorProtos.ExtensionRangeOptions.Declaration):
        ExtensionRangeOptions.Declaration = ExtensionRangeOptions.Declaration(
      number = obj.getNumber() ,
      fullName = obj.getFullName() ,
      type = obj.getType() ,
      reserved = obj.getReserved() ,
      repeated = obj.getRepeated() ,
      )

    public override
        fun convert(obj: ExtensionRangeOptions.Declaration):
        DescriptorProtos.ExtensionRangeOptions.Declaration {
      val builder =
          DescriptorProtos.ExtensionRangeOptions.Declaration.newBuilder()

      // Each field is set only when non-null; for example, a Declaration with number 1000 and all
      // other fields null builds a message carrying only number 1000.
      obj.number.let { value ->
        if (value != null) {
          builder.setNumber(value)
        }
      }

      obj.fullName.let { value ->
        if (value != null) {
          builder.setFullName(value)
        }
      }

      obj.type.let { value ->
        if (value != null) {
          builder.setType(value)
        }
      }

      obj.reserved.let { value ->
        if (value != null) {
          builder.setReserved(value)
        }
      }

      obj.repeated.let { value ->
        if (value != null) {
          builder.setRepeated(value)
        }
      }

      return builder.build()
    }
  }
}
